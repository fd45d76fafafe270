/*
 * Holds typed references to a dialog's close image, record list and three total text views, so
 * callers use fields instead of id lookups. A subclass finds the views and passes them in, and the
 * constructor hands the root to ViewDataBinding before storing each one.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogGameChallengeRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final RecyclerView rvRecord;
    @NonNull
    public final TextView tvTotalDivideAmount;
    @NonNull
    public final TextView tvTotalJoinNum;
    @NonNull
    public final TextView tvTotalSuccessNum;

    /**
     * The three TextView arguments share a type, so only their order decides which field each one
     * fills.
     */
    public DialogGameChallengeRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnClose, RecyclerView rvRecord,
        TextView tvTotalDivideAmount, TextView tvTotalJoinNum, TextView tvTotalSuccessNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.rvRecord = rvRecord;
        this.tvTotalDivideAmount = tvTotalDivideAmount;
        this.tvTotalJoinNum = tvTotalJoinNum;
        this.tvTotalSuccessNum = tvTotalSuccessNum;
    }

}
