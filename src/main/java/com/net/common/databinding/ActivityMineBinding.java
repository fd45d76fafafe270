/*
 * Holds typed references to the personal centre page's views, filled once by a subclass
 * constructor from the mapped tree. It includes no other binding and declares no variables.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the personal centre page: back button, user name and id, and the two function lists.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final RecyclerView rvTopFunc;
    @NonNull
    public final RecyclerView rvBottomFunc;

    /**
     * Stores the five views in field order. The subclass supplies them from slots 1 to 5 of its
     * mapped array.
     */
    public ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, TextView tvName, TextView tvId, RecyclerView rvTopFunc,
        RecyclerView rvBottomFunc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.tvName = tvName;
        this.tvId = tvId;
        this.rvTopFunc = rvTopFunc;
        this.rvBottomFunc = rvBottomFunc;
    }

}
