/*
 * Holds fixed, typed references to the three text views of a withdrawal record row; a subclass
 * supplies them once and they are never reassigned.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one withdrawal record: amount, state and time.
 */
public abstract class ItemTixianBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * firstText, secondText and thirdText come from slots 1, 2 and 3, in that order.
     */
    public ItemTixianBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
