package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one red pack withdrawal row: a is the row content, c its card, i title, e remark,
 * f rate, g the withdraw button, b and d the done and pending marks, h the progress value, and
 * l, m, j, k the progress bar segments above and below it.
 */
public abstract class ItemTixianRedMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout a;
    @NonNull
    public final View l;
    @NonNull
    public final View m;
    @NonNull
    public final View j;
    @NonNull
    public final View k;
    @NonNull
    public final TextView h;
    @NonNull
    public final LinearLayout c;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView d;

    public ItemTixianRedMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout a, View l, View m, View j, View k, TextView h, LinearLayout c, TextView i,
        TextView e, TextView f, TextView g, ImageView b, ImageView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.l = l;
        this.m = m;
        this.j = j;
        this.k = k;
        this.h = h;
        this.c = c;
        this.i = i;
        this.e = e;
        this.f = f;
        this.g = g;
        this.b = b;
        this.d = d;
    }

}
