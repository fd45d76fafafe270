/*
 * Abstract holder for the challenge guide dialog's ConstraintLayout, FrameLayout and PAGView guide
 * animation. Each is final and set once from the constructor in the order clChallengeGuide,
 * frameLayout, pagGuide.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.libpag.PAGView;

public abstract class DialogGameChallengeGuideBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clChallengeGuide;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final PAGView pagGuide;

    public DialogGameChallengeGuideBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clChallengeGuide, FrameLayout frameLayout,
        PAGView pagGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChallengeGuide = clChallengeGuide;
        this.frameLayout = frameLayout;
        this.pagGuide = pagGuide;
    }

}
