/*
 * Holds the avatar image and five text views of a dialog layout, and forwards the binding
 * component, root and field count to ViewDataBinding.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPaymentBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvUserName;

    /**
     * Five of the six parameters are TextViews, so a subclass must follow this order exactly. A
     * swap compiles and puts the wrong view in each field.
     */
    public DialogPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnConfirm, ImageView ivAvatar, TextView tvInfo, TextView tvMoney, TextView tvTip,
        TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivAvatar = ivAvatar;
        this.tvInfo = tvInfo;
        this.tvMoney = tvMoney;
        this.tvTip = tvTip;
        this.tvUserName = tvUserName;
    }

}
