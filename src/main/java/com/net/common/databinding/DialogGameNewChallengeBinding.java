package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGameNewChallengeBinding extends ViewDataBinding {

    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView g;

    public DialogGameNewChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView d, TextView e, TextView g) {
        super(_bindingComponent, _root, _localFieldCount);
        this.d = d;
        this.e = e;
        this.g = g;
    }

}
