/*
 * Holds typed references to three text views of one dialog layout: btnAgree, btnExit and
 * tvContent. A subclass finds the views in the inflated tree and passes them to the constructor,
 * and the final fields keep them for the life of the binding.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacyPolicyRemainBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAgree;
    @NonNull
    public final TextView btnExit;
    @NonNull
    public final TextView tvContent;

    public DialogPrivacyPolicyRemainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnAgree, TextView btnExit, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnExit = btnExit;
        this.tvContent = tvContent;
    }

}
