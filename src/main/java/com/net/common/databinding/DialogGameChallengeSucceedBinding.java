/*
 * Holds the success dialog's sureFrameLayout and tVChallenge views as typed fields. The
 * constructor stores them once, after ViewDataBinding takes the root.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGameChallengeSucceedBinding extends ViewDataBinding {

    /**
     * This is a FrameLayout, not a button, and the binding attaches no listener to it.
     */
    @NonNull
    public final FrameLayout sureFrameLayout;
    @NonNull
    public final TextView tVChallenge;

    public DialogGameChallengeSucceedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout sureFrameLayout, TextView tVChallenge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sureFrameLayout = sureFrameLayout;
        this.tVChallenge = tVChallenge;
    }

}
