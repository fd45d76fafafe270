/*
 * Gives the withdrawal-record activity direct, typed access to its back button, action text and
 * list. The Impl subclass builds the binding from the inflated tree, and the references never
 * change after construction because they are final.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the withdrawal record page: back button, total withdrawn (tvAction) and the list
 * (rcv).
 */
public abstract class ActivityTixianListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final RecyclerView rcv;

    public ActivityTixianListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, TextView tvAction, RecyclerView rcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvAction = tvAction;
        this.rcv = rcv;
    }

}
