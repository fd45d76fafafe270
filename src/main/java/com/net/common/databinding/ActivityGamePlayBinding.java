package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.net.common.view.StrokeTextView;

/**
 * Views of the challenge game page: g back, k rules, j record, v pool amount, p divided amount,
 * s participant counts, t countdown, n balance, f withdraw button, c the main button with its
 * text image h, notes o and ad badge i.
 */
public abstract class ActivityGamePlayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView g;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView v;
    @NonNull
    public final TextView p;
    @NonNull
    public final TextView s;
    @NonNull
    public final TextView t;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView f;
    @NonNull
    public final FrameLayout c;
    @NonNull
    public final ImageView h;
    @NonNull
    public final StrokeTextView o;
    @NonNull
    public final ImageView i;

    public ActivityGamePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView g, TextView k, TextView j, TextView v, TextView p, TextView s, TextView t,
        TextView n, TextView f, FrameLayout c, ImageView h, StrokeTextView o, ImageView i) {
        super(_bindingComponent, _root, _localFieldCount);
        this.g = g;
        this.k = k;
        this.j = j;
        this.v = v;
        this.p = p;
        this.s = s;
        this.t = t;
        this.n = n;
        this.f = f;
        this.c = c;
        this.h = h;
        this.o = o;
        this.i = i;
    }

}
