package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the web page: a is the page's own top bar (shown in start-game mode, when the SDK
 * title bar is hidden) with its back button b and title c. The web view goes into the container
 * with id xtheme_web_container.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final TextView c;

    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout a, ImageView b, TextView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }

}
