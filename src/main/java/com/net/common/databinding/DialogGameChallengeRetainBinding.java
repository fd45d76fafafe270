/*
 * Keeps typed references to four TextViews of the retain dialog, btnChallenge, btnStay,
 * tVRetainTips and tvRetainNumber, for callers to reach as fields. The constructor passes the root
 * to ViewDataBinding and stores each view once.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGameChallengeRetainBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnChallenge;
    @NonNull
    public final TextView btnStay;
    @NonNull
    public final TextView tVRetainTips;
    @NonNull
    public final TextView tvRetainNumber;

    /**
     * All four parameters are TextView, so a call with the arguments out of order still compiles
     * but swaps the views.
     */
    public DialogGameChallengeRetainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnChallenge, TextView btnStay, TextView tVRetainTips,
        TextView tvRetainNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChallenge = btnChallenge;
        this.btnStay = btnStay;
        this.tVRetainTips = tVRetainTips;
        this.tvRetainNumber = tvRetainNumber;
    }

}
