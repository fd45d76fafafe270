/*
 * Holds the single open button of a dialog layout and forwards the binding component, root and
 * field count to ViewDataBinding.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionTipBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnOpen;

    public DialogPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpen = btnOpen;
    }

}
