/*
 * Holds the views of a withdrawal dialog: a close image, a withdraw text button, a RecyclerView
 * list, and texts for the agreement, money, rule and tag. Views are supplied once by a subclass
 * constructor and stay fixed afterward.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogWithdrawRmbBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnWithdraw;
    /**
     * This binding sets no adapter or layout manager on rvList. The caller must attach both before
     * the list shows items.
     */
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final TextView tvTag;

    /**
     * Views are stored in parameter order, which a subclass must match exactly.
     */
    public DialogWithdrawRmbBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnClose, TextView btnWithdraw, RecyclerView rvList, TextView tvAgreement,
        TextView tvMoney, TextView tvRule, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnWithdraw = btnWithdraw;
        this.rvList = rvList;
        this.tvAgreement = tvAgreement;
        this.tvMoney = tvMoney;
        this.tvRule = tvRule;
        this.tvTag = tvTag;
    }

}
