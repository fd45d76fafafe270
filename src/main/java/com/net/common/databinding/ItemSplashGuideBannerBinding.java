/*
 * Wraps only the root view of a guide banner page; it adds no fields and passes the base class
 * arguments straight through.
 */
package com.net.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one guide banner page. The banner adapter finds the image by id (imageGuide), so the
 * binding holds only the root.
 */
public abstract class ItemSplashGuideBannerBinding extends ViewDataBinding {

    public ItemSplashGuideBannerBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
