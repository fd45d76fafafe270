/*
 * Holds the agree and refuse buttons and a content text view of a dialog layout, and forwards the
 * binding component, root and field count to ViewDataBinding.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacyPolicyBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAgree;
    @NonNull
    public final TextView btnRefuse;
    @NonNull
    public final TextView tvContent;

    /**
     * All three are TextViews, so only this parameter order keeps them apart.
     */
    public DialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnAgree, TextView btnRefuse, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.tvContent = tvContent;
    }

}
