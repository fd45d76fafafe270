/*
 * Gives the reward dialog typed fields for its two ConstraintLayouts, the PAGView pagTitle, two
 * StrokeTextView texts and the TextView tvBtn. The constructor passes the root and component to
 * ViewDataBinding first, then stores each reference once.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.net.common.view.StrokeTextView;

import org.libpag.PAGView;

public abstract class DialogGameRewardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBtn;
    @NonNull
    public final ConstraintLayout clInfo;
    @NonNull
    public final PAGView pagTitle;
    /**
     * strokeTitleText and strokeValueText share the StrokeTextView type, so only argument order
     * tells them apart.
     */
    @NonNull
    public final StrokeTextView strokeTitleText;
    @NonNull
    public final StrokeTextView strokeValueText;
    @NonNull
    public final TextView tvBtn;

    public DialogGameRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBtn, ConstraintLayout clInfo, PAGView pagTitle,
        StrokeTextView strokeTitleText, StrokeTextView strokeValueText, TextView tvBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBtn = clBtn;
        this.clInfo = clInfo;
        this.pagTitle = pagTitle;
        this.strokeTitleText = strokeTitleText;
        this.strokeValueText = strokeValueText;
        this.tvBtn = tvBtn;
    }

}
