/*
 * Holds the guide screen's views as public final references, so activity code reaches them without
 * findViewById. The Impl subclass casts each view from its mapped bindings array and passes them
 * here in order: banner, left dot, right dot, button.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Views of the first-launch guide: the banner (bannerGuide), the two step dots and the button
 * to the main page (tvJumpMain).
 */
public abstract class ActivitySplashGuideBinding extends ViewDataBinding {

    @NonNull
    public final BannerViewPager bannerGuide;
    @NonNull
    public final ImageView imgGuideLeft;
    @NonNull
    public final ImageView imgGuideRight;
    @NonNull
    public final TextView tvJumpMain;

    public ActivitySplashGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerViewPager bannerGuide, ImageView imgGuideLeft, ImageView imgGuideRight,
        TextView tvJumpMain) {
        // The local field count goes to ViewDataBinding; the Impl passes 0 because nothing
        // observable is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerGuide = bannerGuide;
        this.imgGuideLeft = imgGuideLeft;
        this.imgGuideRight = imgGuideRight;
        this.tvJumpMain = tvJumpMain;
    }

}
