/*
 * Abstract holder for the ad reward dialog's CusProgressBar and its ConstraintLayout root,
 * rootLayout. Both are final and assigned once from constructor arguments by the subclass that
 * finds the views.
 */
package com.net.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.net.common.view.CusProgressBar;

public abstract class DialogGainAdRewardBinding extends ViewDataBinding {

    @NonNull
    public final CusProgressBar cusProbar;
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogGainAdRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CusProgressBar cusProbar, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cusProbar = cusProbar;
        this.rootLayout = rootLayout;
    }

}
