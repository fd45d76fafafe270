package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the delete-account page: a is the consent check box (an image the page swaps), b the
 * back button, l the link to the notice, m the confirm button.
 */
public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {

    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView a;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView m;

    public ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView b, ImageView a, TextView l, TextView m) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.a = a;
        this.l = l;
        this.m = m;
    }

}
