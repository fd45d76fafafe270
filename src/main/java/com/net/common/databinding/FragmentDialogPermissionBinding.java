/*
 * Keeps references to four text views for the dialog described below, and passes the binding
 * component, root and local field count to ViewDataBinding. A subclass constructor supplies the
 * views once.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the "permission still missing" dialog: title, text, and the cancel and open-settings
 * buttons.
 */
public abstract class FragmentDialogPermissionBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOpen;

    /**
     * Stores each TextView in the matching field by position. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public FragmentDialogPermissionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvTitle, TextView tvContent, TextView btnCancel,
        TextView btnOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.btnCancel = btnCancel;
        this.btnOpen = btnOpen;
    }

}
