/*
 * Exposes the placeholder tab's one text view as a final field, filled once by the subclass
 * constructor after ViewDataBinding has taken the root.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the placeholder tab: the tab name text.
 */
public abstract class FragmentTestTagBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTabName;

    public FragmentTestTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTabName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTabName = tvTabName;
    }

}
