/*
 * Holds the views of a withdrawal tag dialog: a PAGView animation, two ConstraintLayout
 * containers, three images and three texts. A subclass constructor supplies them once, and the
 * final fields keep those references. The binding does not start, stop or load the animation;
 * callers drive animView directly.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.libpag.PAGView;

public abstract class DialogWithdrawTagBinding extends ViewDataBinding {

    /**
     * This binding gives the PAGView no file and does not play it. Any animation must be set up by
     * the caller.
     */
    @NonNull
    public final PAGView animView;
    @NonNull
    public final ConstraintLayout clBtn;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final ImageView ivTitleText;
    @NonNull
    public final ImageView ivWX;
    @NonNull
    public final TextView tvCurrent;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTip;

    /**
     * Views are assigned in parameter order. A subclass passing them in another order would
     * compile as long as the types line up, such as the three ImageViews, yet bind the wrong
     * views.
     */
    public DialogWithdrawTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PAGView animView, ConstraintLayout clBtn, ConstraintLayout clTitle, ImageView ivTitle,
        ImageView ivTitleText, ImageView ivWX, TextView tvCurrent, TextView tvMoney,
        TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = animView;
        this.clBtn = clBtn;
        this.clTitle = clTitle;
        this.ivTitle = ivTitle;
        this.ivTitleText = ivTitleText;
        this.ivWX = ivWX;
        this.tvCurrent = tvCurrent;
        this.tvMoney = tvMoney;
        this.tvTip = tvTip;
    }

}
