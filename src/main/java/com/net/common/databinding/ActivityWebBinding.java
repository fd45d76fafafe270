/*
 * Exposes the web screen's title-bar views as final fields, set once by the constructor. The Impl
 * subclass supplies them, cast from its bindings array, in this order: bar, back button, title.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the web page: llTitleBar is the page's own top bar (shown in start-game mode, when
 * the SDK title bar is hidden) with its back button ivBack and title tvTitle. The web view goes
 * into the container with id xtheme_web_container.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llTitleBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;

    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llTitleBar, ImageView ivBack, TextView tvTitle) {
        // The fields are assigned only after the ViewDataBinding constructor returns, so none of
        // them is set while that constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitleBar = llTitleBar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

}
