/*
 * Abstract type the contact page uses; its constructor just forwards the binding component, root
 * and observed-field count to ViewDataBinding, and it declares no view fields.
 */
package com.net.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the contact page (ContactActivity). The page only sets its title bar, so the binding
 * holds only the root.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {

    public ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
