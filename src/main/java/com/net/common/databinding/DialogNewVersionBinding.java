package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNewVersionBinding extends ViewDataBinding {

    @NonNull
    public final TextView a;
    @NonNull
    public final FrameLayout b;
    @NonNull
    public final TextView d;
    @NonNull
    public final ProgressBar e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;

    public DialogNewVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView a, FrameLayout b, TextView d, ProgressBar e, TextView f, TextView g) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

}
