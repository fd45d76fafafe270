/*
 * Abstract holder for the exit tips dialog's cancel and confirm FrameLayouts. Both are final and
 * set once from the constructor in the order cancelFrame, sureFrame.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogExitTipsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout cancelFrame;
    @NonNull
    public final FrameLayout sureFrame;

    public DialogExitTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout cancelFrame, FrameLayout sureFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelFrame = cancelFrame;
        this.sureFrame = sureFrame;
    }

}
