/*
 * Exposes the page's four views as public final fields; they are set once by the constructor from
 * views the implementation looked up, so the page works on them directly.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the delete-account page: ivCheck is the consent check box (an image the page swaps),
 * ivBack the back button, tvNotice the link to the notice, tvConfirm the confirm button.
 */
public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvConfirm;

    /**
     * Views must arrive in the order ivBack, ivCheck, tvNotice, tvConfirm; the implementation
     * passes lookup slots 1 to 4 in that order.
     */
    public ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ImageView ivCheck, TextView tvNotice, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCheck = ivCheck;
        this.tvNotice = tvNotice;
        this.tvConfirm = tvConfirm;
    }

}
