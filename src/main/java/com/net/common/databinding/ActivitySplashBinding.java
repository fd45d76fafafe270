/*
 * Declares the splash screen's view holder: a ViewDataBinding subclass with one final FrameLayout
 * reference, which ActivitySplashBindingImpl casts out of its mapped views and passes to this
 * constructor.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the splash page: the container the splash ad is shown in.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flSplashContainer;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flSplashContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSplashContainer = flSplashContainer;
    }

}
