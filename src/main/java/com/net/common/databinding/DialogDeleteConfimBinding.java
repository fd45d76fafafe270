/*
 * Abstract holder exposing the delete confirmation dialog's sureFrame, set once from the
 * constructor and read directly by callers.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteConfimBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout sureFrame;

    public DialogDeleteConfimBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout sureFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sureFrame = sureFrame;
    }

}
