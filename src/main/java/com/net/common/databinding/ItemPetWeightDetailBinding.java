/*
 * Keeps typed references to the date and weight text views of one weight record row; they are set
 * once by the subclass and then only read.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one weight record row: date and weight.
 */
public abstract class ItemPetWeightDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView kgText;

    /**
     * timeText and kgText come from slots 1 and 2.
     */
    public ItemPetWeightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView timeText, TextView kgText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.kgText = kgText;
    }

}
