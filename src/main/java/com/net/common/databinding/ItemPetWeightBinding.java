/*
 * Keeps one typed reference, to the text view of a weight list row, filled by the subclass and
 * read by whatever sets the row text.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one pet row of the weight list: the pet name text (weightText).
 */
public abstract class ItemPetWeightBinding extends ViewDataBinding {

    @NonNull
    public final TextView weightText;

    /**
     * weightText comes from slot 1 of the subclass's lookup.
     */
    public ItemPetWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView weightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weightText = weightText;
    }

}
