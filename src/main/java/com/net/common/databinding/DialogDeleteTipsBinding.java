/*
 * Abstract holder for the delete tips dialog's cancel and confirm FrameLayouts and its close
 * image. All three are final and assigned once from constructor arguments in the order
 * cancelFrame, closeView, sureFrame.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteTipsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout cancelFrame;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final FrameLayout sureFrame;

    public DialogDeleteTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout cancelFrame, ImageView closeView, FrameLayout sureFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelFrame = cancelFrame;
        this.closeView = closeView;
        this.sureFrame = sureFrame;
    }

}
