/*
 * Holds the second splash page's one ad container, handed in by a subclass constructor from the
 * mapped tree.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the second splash page: the container the splash ad is shown in.
 */
public abstract class ActivitySecondSplashAdBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    public ActivitySecondSplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }

}
