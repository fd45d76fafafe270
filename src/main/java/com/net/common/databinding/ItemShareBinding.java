/*
 * Keeps typed references to the icon and name views of one share target; a subclass hands them in
 * once and callers fill them.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one share target: icon and name.
 */
public abstract class ItemShareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvTitle;

    /**
     * ivImg comes from slot 1 and tvTitle from slot 2.
     */
    public ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImg, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
    }

}
