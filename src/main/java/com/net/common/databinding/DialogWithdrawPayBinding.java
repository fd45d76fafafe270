package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWithdrawPayBinding extends ViewDataBinding {

    @NonNull
    public final TextView a;
    @NonNull
    public final ImageView c;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;

    public DialogWithdrawPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView a, ImageView c, TextView h, TextView i, TextView j, TextView k, TextView l,
        TextView m, TextView n) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

}
