/*
 * Abstract holder for the game challenge failure dialog's views. These are four ConstraintLayout
 * sections, a finger image, a back FrameLayout, reward and retry images, a PAGView, a
 * CusProgressBar, a StrokeTextView and two score TextViews. Every field is final and assigned once
 * from the constructor, in the order the parameters are listed. Any subclass must pass views in
 * exactly that order, because several fields share a type, and a swap between, say, the two score
 * TextViews or the four ConstraintLayouts would compile and assign the wrong view.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.net.common.view.CusProgressBar;
import com.net.common.view.StrokeTextView;

import org.libpag.PAGView;

public abstract class DialogGameChallengeFailedBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clChallengeAgain;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clCurrentScore;
    @NonNull
    public final ConstraintLayout clProgress;
    @NonNull
    public final ImageView clickFinger;
    @NonNull
    public final FrameLayout flChallengeBack;
    @NonNull
    public final ImageView imgChallengeAgain;
    @NonNull
    public final ImageView imgRewardAd;
    /**
     * View from org.libpag, typed as PAGView so callers reach its API without casting.
     */
    @NonNull
    public final PAGView pagView;
    @NonNull
    public final CusProgressBar progressBar;
    @NonNull
    public final StrokeTextView tvChallengeAgain;
    @NonNull
    public final TextView tvCurrentScore;
    @NonNull
    public final TextView tvSuccessScore;

    /**
     * Thirteen views follow _localFieldCount, in the same order as the field assignments below.
     */
    public DialogGameChallengeFailedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clChallengeAgain, ConstraintLayout clContent,
        ConstraintLayout clCurrentScore, ConstraintLayout clProgress, ImageView clickFinger,
        FrameLayout flChallengeBack, ImageView imgChallengeAgain, ImageView imgRewardAd,
        PAGView pagView, CusProgressBar progressBar, StrokeTextView tvChallengeAgain,
        TextView tvCurrentScore, TextView tvSuccessScore) {
        // The local field count sets how many observable fields ViewDataBinding tracks; the shown
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clChallengeAgain = clChallengeAgain;
        this.clContent = clContent;
        this.clCurrentScore = clCurrentScore;
        this.clProgress = clProgress;
        this.clickFinger = clickFinger;
        this.flChallengeBack = flChallengeBack;
        this.imgChallengeAgain = imgChallengeAgain;
        this.imgRewardAd = imgRewardAd;
        this.pagView = pagView;
        this.progressBar = progressBar;
        this.tvChallengeAgain = tvChallengeAgain;
        this.tvCurrentScore = tvCurrentScore;
        this.tvSuccessScore = tvSuccessScore;
    }

}
