/*
 * Holds the views of a dialog layout: a confirm text, an avatar image, a fee text, three titles,
 * two content texts and a user name. A concrete subclass locates the views and passes them to the
 * constructor once. Callers then read or update the fields directly, and the fields are final.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWithdrawPayBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvFirstTitle;
    @NonNull
    public final TextView tvSecondTitle;
    @NonNull
    public final TextView tvThirdTitle;
    @NonNull
    public final TextView tvSecondContent;
    @NonNull
    public final TextView tvThirdContent;
    @NonNull
    public final TextView tvUserName;

    /**
     * Parameters come in a fixed order, so a subclass must pass each view in its matching
     * position. Swapping two TextViews would compile but wire the wrong text to each field.
     * _localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    public DialogWithdrawPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvConfirm, ImageView ivAvatar, TextView tvFee, TextView tvFirstTitle,
        TextView tvSecondTitle, TextView tvThirdTitle, TextView tvSecondContent,
        TextView tvThirdContent, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.ivAvatar = ivAvatar;
        this.tvFee = tvFee;
        this.tvFirstTitle = tvFirstTitle;
        this.tvSecondTitle = tvSecondTitle;
        this.tvThirdTitle = tvThirdTitle;
        this.tvSecondContent = tvSecondContent;
        this.tvThirdContent = tvThirdContent;
        this.tvUserName = tvUserName;
    }

}
