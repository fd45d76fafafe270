/*
 * Keeps typed references to the icon and name views of one function entry; a subclass sets them
 * once and they are exposed as public final fields.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one function entry of the personal centre: icon and name.
 */
public abstract class ItemTabMineFuncInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;

    /**
     * ivIcon comes from slot 1 and tvName from slot 2 of the subclass's array.
     */
    public ItemTabMineFuncInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

}
