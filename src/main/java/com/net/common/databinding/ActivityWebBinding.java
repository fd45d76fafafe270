package com.net.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the web page layout. The web base class reads no view of it, so it holds only the
 * root.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
