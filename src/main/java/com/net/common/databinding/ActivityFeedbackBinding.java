package com.net.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the feedback page: a is the feedback text, b the contact field, d the submit button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText a;
    @NonNull
    public final EditText b;
    @NonNull
    public final TextView d;

    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText a, EditText b, TextView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.d = d;
    }

}
