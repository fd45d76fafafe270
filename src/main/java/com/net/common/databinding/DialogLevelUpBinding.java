/*
 * Holds eight view references, among them a StrokeTextView, a LinearLayoutCompat and two PAGViews,
 * which a subclass casts from its inflated layout and passes to the constructor in a fixed order.
 * The fields are final and non-null, so each is set exactly once, inside the constructor, and
 * callers read them directly afterwards.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.net.common.view.StrokeTextView;

import org.libpag.PAGView;

/**
 * Views of the level-up dialog. It holds two PAGViews, but the subclass plays an asset only on
 * pagMain, and pagLevel gets none in this binding.
 */
public abstract class DialogLevelUpBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBtn;
    @NonNull
    public final ImageView ivBtn;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final LinearLayoutCompat llInfo;
    @NonNull
    public final PAGView pagLevel;
    @NonNull
    public final PAGView pagMain;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final StrokeTextView tvStroke;

    /**
     * Subclasses must pass slots in this parameter order. Swapping two same-typed arguments, such
     * as ivBtn and ivTitle, would still compile but bind the wrong views.
     */
    public DialogLevelUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBtn, ImageView ivBtn, ImageView ivTitle, LinearLayoutCompat llInfo,
        PAGView pagLevel, PAGView pagMain, TextView tvInfo, StrokeTextView tvStroke) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBtn = clBtn;
        this.ivBtn = ivBtn;
        this.ivTitle = ivTitle;
        this.llInfo = llInfo;
        this.pagLevel = pagLevel;
        this.pagMain = pagMain;
        this.tvInfo = tvInfo;
        this.tvStroke = tvStroke;
    }

}
