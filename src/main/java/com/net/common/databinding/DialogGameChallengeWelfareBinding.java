package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGameChallengeWelfareBinding extends ViewDataBinding {

    @NonNull
    public final TextView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView f;

    public DialogGameChallengeWelfareBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView b, ImageView c, TextView d, TextView f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
    }

}
