/*
 * Holds final references to the closeView image, the shareLayout ConstraintLayout and a
 * RecyclerView of one dialog layout. The RecyclerView is only stored here; this class sets no
 * adapter or layout manager, and a subclass passes in all three views.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogShareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeView;
    @NonNull
    public final ConstraintLayout shareLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeView, ConstraintLayout shareLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.shareLayout = shareLayout;
        this.recyclerView = recyclerView;
    }

}
