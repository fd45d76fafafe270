/*
 * Holds typed references to the main page's views so callers reach them without lookups. A
 * subclass maps the inflated tree into slots and passes each one to the constructor, which stores
 * it once in a final field.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.xtheme.component.view.XThemeBottomTabView;

/**
 * Views of the main page: the tab pages (viewPager) over the bottom tab bar (bottomView in
 * bottomViewParent, vFont above it) inside layoutRoot, and the network-error page included as
 * netErrorBinding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final View vFont;
    @NonNull
    public final FrameLayout bottomViewParent;
    @NonNull
    public final XThemeBottomTabView bottomView;
    /**
     * This is a binding, not a view. The error page's own views are reached through it, and the
     * subclass drives its rebinding.
     */
    @NonNull
    public final ViewNetErrorBinding netErrorBinding;

    /**
     * Arguments come in field order. The subclass casts each slot to the type declared here, so a
     * mismatch fails with a ClassCastException before this body runs.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutRoot, ViewPager2 viewPager, View vFont, FrameLayout bottomViewParent,
        XThemeBottomTabView bottomView, ViewNetErrorBinding netErrorBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.viewPager = viewPager;
        this.vFont = vFont;
        this.bottomViewParent = bottomViewParent;
        this.bottomView = bottomView;
        this.netErrorBinding = netErrorBinding;
    }

}
