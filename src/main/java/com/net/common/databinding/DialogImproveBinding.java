/*
 * Holds a plain View and a TextView that a subclass casts out of the inflated layout and hands to
 * the constructor; it does no binding work itself.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImproveBinding extends ViewDataBinding {

    @NonNull
    public final View pagView;
    @NonNull
    public final TextView tvTitle;

    public DialogImproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View pagView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagView = pagView;
        this.tvTitle = tvTitle;
    }

}
