/*
 * Base binding that keeps no view references and only forwards the binding component, root and
 * local field count to ViewDataBinding.
 */
package com.net.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogWebBinding extends ViewDataBinding {

    public DialogWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
