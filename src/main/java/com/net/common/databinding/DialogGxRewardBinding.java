/*
 * Holds the three view references of a dialog layout, a PAGView and two TextViews, and forwards
 * the binding component, root and field count to ViewDataBinding.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.libpag.PAGView;

public abstract class DialogGxRewardBinding extends ViewDataBinding {

    @NonNull
    public final TextView btn2;
    @NonNull
    public final PAGView pagMain;
    @NonNull
    public final TextView tvSure;

    /**
     * btn2 and tvSure are both TextViews, so their order here must match the subclass's arguments
     * or the two fields trade views.
     */
    public DialogGxRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btn2, PAGView pagMain, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn2 = btn2;
        this.pagMain = pagMain;
        this.tvSure = tvSure;
    }

}
