package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.libpag.PAGView;

public abstract class DialogGameFailBinding extends ViewDataBinding {

    @NonNull
    public final TextView a;
    @NonNull
    public final ImageView c;
    @NonNull
    public final PAGView f;
    @NonNull
    public final TextView g;

    public DialogGameFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView a, ImageView c, PAGView f, TextView g) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
        this.f = f;
        this.g = g;
    }

}
