/*
 * Keeps typed references to the four text views of a pet exception record, filled once by a
 * subclass constructor and exposed as public final fields for callers to set text on.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one pet exception record: pet name, time, type and description.
 */
public abstract class ItemPetExceptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvContent;

    /**
     * The argument order must match the subclass's slot order, 1 to 4.
     */
    public ItemPetExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvName, TextView tvTime, TextView tvType, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvContent = tvContent;
    }

}
