/*
 * Holds typed references to the pet weight list page's views. A subclass fills them once from the
 * mapped tree; nothing here sets content or visibility.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the pet weight list page: back button, add button (vAdd), the list (rcvList) and the
 * empty-state group.
 */
public abstract class ActivityPetWeightBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final View vAdd;
    @NonNull
    public final RecyclerView rcvList;
    @NonNull
    public final Group groupEmpty;

    /**
     * The four views come in field order, from slots 1 to 4 of the subclass's mapped array.
     */
    public ActivityPetWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, View vAdd, RecyclerView rcvList, Group groupEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.vAdd = vAdd;
        this.rcvList = rcvList;
        this.groupEmpty = groupEmpty;
    }

}
