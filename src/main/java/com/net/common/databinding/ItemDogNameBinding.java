/*
 * Exposes the dog name cell's text view as a final field, assigned once when the subclass
 * constructor passes it in after ViewDataBinding takes the root.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one dog name cell: the name text.
 */
public abstract class ItemDogNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDogName;

    public ItemDogNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvDogName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDogName = tvDogName;
    }

}
