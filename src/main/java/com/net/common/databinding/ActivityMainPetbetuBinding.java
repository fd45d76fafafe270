/*
 * Holds typed references to the review-mode main page's views. A subclass fills them once from the
 * mapped view tree. The class attaches no listeners and sets no content; it only stores the views.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the review-mode main page: the pages (viewPager), the traffic tip and the three tabs
 * (clTabLeft/imgLeft, clTabCenter/imgCenter, clTabRight/imgRight) inside layoutRoot, and the
 * network-error page included as netErrorBinding.
 */
public abstract class ActivityMainPetbetuBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TextView tvTrafficStatsTips;
    @NonNull
    public final ConstraintLayout clTabLeft;
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final ConstraintLayout clTabCenter;
    @NonNull
    public final ImageView imgCenter;
    @NonNull
    public final ConstraintLayout clTabRight;
    @NonNull
    public final ImageView imgRight;
    /**
     * A binding rather than a view, so the error page's views are reached through it. The subclass
     * keeps its rebinding in step with this one.
     */
    @NonNull
    public final ViewNetErrorBinding netErrorBinding;

    /**
     * The ten arguments after _localFieldCount follow field order. The subclass passes slots 1 to
     * 9 for the views and slot 10 for the included binding.
     */
    public ActivityMainPetbetuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutRoot, ViewPager2 viewPager, TextView tvTrafficStatsTips,
        ConstraintLayout clTabLeft, ImageView imgLeft, ConstraintLayout clTabCenter,
        ImageView imgCenter, ConstraintLayout clTabRight, ImageView imgRight,
        ViewNetErrorBinding netErrorBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.viewPager = viewPager;
        this.tvTrafficStatsTips = tvTrafficStatsTips;
        this.clTabLeft = clTabLeft;
        this.imgLeft = imgLeft;
        this.clTabCenter = clTabCenter;
        this.imgCenter = imgCenter;
        this.clTabRight = clTabRight;
        this.imgRight = imgRight;
        this.netErrorBinding = netErrorBinding;
    }

}
