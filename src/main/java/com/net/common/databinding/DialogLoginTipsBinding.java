/*
 * Holds the close-button image and three text views of a dialog layout, and passes the binding
 * component, root and field count on to ViewDataBinding.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoginTipsBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAgree;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvUserAgreement;

    /**
     * The three TextViews must arrive in exactly this order. A swap still compiles but mislabels
     * the views.
     */
    public DialogLoginTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnAgree, ImageView btnClose, TextView tvPrivacyPolicy, TextView tvUserAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnClose = btnClose;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
    }

}
