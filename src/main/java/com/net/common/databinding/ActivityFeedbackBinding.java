/*
 * Holds the page's two input fields and submit button as public final fields, set once from the
 * views the implementation found.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the feedback page: edFeedback is the feedback text, edContact the contact field,
 * tvSubmit the submit button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText edFeedback;
    @NonNull
    public final EditText edContact;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Argument order is edFeedback, edContact, tvSubmit, matching slots 1 to 3 as the
     * implementation passes them.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edFeedback, EditText edContact, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edFeedback = edFeedback;
        this.edContact = edContact;
        this.tvSubmit = tvSubmit;
    }

}
