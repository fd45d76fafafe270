/*
 * Abstract type pages use for the about-us layout; the constructor only forwards the binding
 * component, root and observed-field count to ViewDataBinding.
 */
package com.net.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the about-us page. No code reads its views, so it holds only the root.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
