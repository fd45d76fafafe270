/*
 * Holds the daily challenge task dialog's 14 views as final fields, set once by the constructor so
 * dialog code can use them without lookups. The fields group by suffix: tabL with ivTabBgL,
 * ivTabTitleL, redDotL and rvTaskL, and tabR with ivTabBgRNormal, ivTabBgRSelected, ivTabTitleR,
 * redDotR and rvTaskR. ivClose, lly and tvCountTime stand alone.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogDailyChallengeTaskBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivTabBgL;
    /**
     * tabR has two background images, ivTabBgRNormal and ivTabBgRSelected, while tabL has only
     * ivTabBgL.
     */
    @NonNull
    public final ImageView ivTabBgRNormal;
    @NonNull
    public final ImageView ivTabBgRSelected;
    @NonNull
    public final ImageView ivTabTitleL;
    @NonNull
    public final ImageView ivTabTitleR;
    @NonNull
    public final ConstraintLayout lly;
    /**
     * Typed as plain View, like redDotR, so any view class fits under these ids.
     */
    @NonNull
    public final View redDotL;
    @NonNull
    public final View redDotR;
    @NonNull
    public final RecyclerView rvTaskL;
    @NonNull
    public final RecyclerView rvTaskR;
    @NonNull
    public final FrameLayout tabL;
    @NonNull
    public final FrameLayout tabR;
    @NonNull
    public final TextView tvCountTime;

    /**
     * The parameters follow alphabetical field order, and whatever builds this binding must pass
     * its casts in exactly this order.
     */
    public DialogDailyChallengeTaskBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose, ImageView ivTabBgL, ImageView ivTabBgRNormal,
        ImageView ivTabBgRSelected, ImageView ivTabTitleL, ImageView ivTabTitleR,
        ConstraintLayout lly, View redDotL, View redDotR, RecyclerView rvTaskL,
        RecyclerView rvTaskR, FrameLayout tabL, FrameLayout tabR, TextView tvCountTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivTabBgL = ivTabBgL;
        this.ivTabBgRNormal = ivTabBgRNormal;
        this.ivTabBgRSelected = ivTabBgRSelected;
        this.ivTabTitleL = ivTabTitleL;
        this.ivTabTitleR = ivTabTitleR;
        this.lly = lly;
        this.redDotL = redDotL;
        this.redDotR = redDotR;
        this.rvTaskL = rvTaskL;
        this.rvTaskR = rvTaskR;
        this.tabL = tabL;
        this.tabR = tabR;
        this.tvCountTime = tvCountTime;
    }

}
