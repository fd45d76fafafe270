/*
 * Holds the four text views of a challenge record row as final fields, all assigned by the
 * constructor after ViewDataBinding receives the component, root and observed-field count. Nothing
 * is bound from data here, so whatever fills the row must write each text through these fields
 * directly.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one challenge record row: day, pool amount, reached count and divided amount.
 */
public abstract class ItemChallengeRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvChallengeDay;
    @NonNull
    public final TextView tvPoolAmount;
    @NonNull
    public final TextView tvReachNumber;
    @NonNull
    public final TextView tvDivideAmount;

    public ItemChallengeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvChallengeDay, TextView tvPoolAmount, TextView tvReachNumber,
        TextView tvDivideAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChallengeDay = tvChallengeDay;
        this.tvPoolAmount = tvPoolAmount;
        this.tvReachNumber = tvReachNumber;
        this.tvDivideAmount = tvDivideAmount;
    }

}
