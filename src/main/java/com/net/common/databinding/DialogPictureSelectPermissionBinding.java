/*
 * Holds three text views of a dialog layout and forwards the binding component, root and field
 * count to ViewDataBinding.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPictureSelectPermissionBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAllow;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * All three are TextViews, so the subclass must pass them as tvAllow, tvContent, tvTitle, or
     * the fields get the wrong views.
     */
    public DialogPictureSelectPermissionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvAllow, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAllow = tvAllow;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

}
