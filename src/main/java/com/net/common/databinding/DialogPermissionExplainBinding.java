/*
 * Holds two text buttons of a dialog layout and forwards the binding component, root and field
 * count to ViewDataBinding.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionExplainBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnNotNow;
    @NonNull
    public final TextView btnOpen;

    /**
     * Both views are TextViews, so the order btnNotNow then btnOpen is the only thing that
     * separates them.
     */
    public DialogPermissionExplainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnNotNow, TextView btnOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNotNow = btnNotNow;
        this.btnOpen = btnOpen;
    }

}
