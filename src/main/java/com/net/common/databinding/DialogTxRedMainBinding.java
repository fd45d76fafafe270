package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.net.common.view.CusVerticalProgressBar;

public abstract class DialogTxRedMainBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout a;
    @NonNull
    public final ConstraintLayout b;
    @NonNull
    public final View c;
    @NonNull
    public final FrameLayout d;
    @NonNull
    public final LinearLayout e;
    @NonNull
    public final RecyclerView f;
    @NonNull
    public final TextView g;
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
    @NonNull
    public final View o;
    @NonNull
    public final View p;
    @NonNull
    public final View q;
    @NonNull
    public final View r;
    @NonNull
    public final CusVerticalProgressBar s;

    public DialogTxRedMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout a, ConstraintLayout b, View c, FrameLayout d, LinearLayout e,
        RecyclerView f, TextView g, TextView h, TextView i, TextView j, TextView k, TextView l,
        TextView m, TextView n, View o, View p, View q, View r, CusVerticalProgressBar s) {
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
    }

}
