package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUserCenterBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout a;
    @NonNull
    public final FrameLayout b;
    @NonNull
    public final View c;
    @NonNull
    public final View d;
    @NonNull
    public final View e;
    @NonNull
    public final View f;
    @NonNull
    public final ConstraintLayout g;
    @NonNull
    public final ConstraintLayout h;
    @NonNull
    public final ImageView i;
    @NonNull
    public final View j;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView p;
    @NonNull
    public final TextView q;
    @NonNull
    public final TextView r;
    @NonNull
    public final TextView s;
    @NonNull
    public final TextView t;
    @NonNull
    public final View u;
    @NonNull
    public final View v;
    @NonNull
    public final Group w;
    @NonNull
    public final View x;
    @NonNull
    public final View y;

    public DialogUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout a, FrameLayout b, View c, View d, View e, View f, ConstraintLayout g,
        ConstraintLayout h, ImageView i, View j, TextView k, TextView l, TextView m, TextView n,
        TextView o, TextView p, TextView q, TextView r, TextView s, TextView t, View u, View v,
        Group w, View x, View y) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
    }

}
