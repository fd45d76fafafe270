/*
 * Holds three TextViews of the new-challenge dialog, tvBack, tvChallenge and tvContent. The
 * constructor sets them once, after ViewDataBinding takes the root.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGameNewChallengeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvChallenge;
    @NonNull
    public final TextView tvContent;

    /**
     * All three parameters are TextView, so only their order decides which field each one fills.
     */
    public DialogGameNewChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvBack, TextView tvChallenge, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBack = tvBack;
        this.tvChallenge = tvChallenge;
        this.tvContent = tvContent;
    }

}
