/*
 * Holds typed, final references to the agreement dialog's four views, filled once by the
 * constructor. The parameters come in the order btnAgree, btnClose, btnDisagree, tvAgreement,
 * which differs from the slot order in DialogAgreementBindingImpl, so that class reorders them.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAgreementBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAgree;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnDisagree;
    @NonNull
    public final TextView tvAgreement;

    public DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnAgree, ImageView btnClose, TextView btnDisagree, TextView tvAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnClose = btnClose;
        this.btnDisagree = btnDisagree;
        this.tvAgreement = tvAgreement;
    }

}
