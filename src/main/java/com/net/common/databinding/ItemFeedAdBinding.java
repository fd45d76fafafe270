/*
 * Gives the feed ad row a final reference to the FrameLayout that ad views are placed in, set once
 * by the subclass constructor; the binding itself adds nothing to it.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a feed ad row: the container the ad is loaded into.
 */
public abstract class ItemFeedAdBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    public ItemFeedAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }

}
