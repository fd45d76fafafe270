/*
 * Abstract base of a binding with no view fields; it passes the binding component, root view and
 * local field count straight to ViewDataBinding.
 */
package com.net.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the test page. Its button calls TestActivity.openReward through android:onClick.
 */
public abstract class TestBinding extends ViewDataBinding {

    public TestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
