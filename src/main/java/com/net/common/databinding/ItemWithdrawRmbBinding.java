/*
 * Holds typed references to the seven views of one withdrawal option row, four texts then three
 * images, handed in once through the constructor and kept in public final fields for callers to
 * update.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one withdrawal option: title, description, amount, info, and the button, arrow and
 * state images shown per state.
 */
public abstract class ItemWithdrawRmbBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivBtn;
    @NonNull
    public final ImageView ivStatus;

    /**
     * The views are read by position, so a caller must pass tvTitle, tvContent, tvMoney, tvInfo,
     * then ivArrow, ivBtn, ivStatus; swapping two views of the same type would still compile.
     */
    public ItemWithdrawRmbBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTitle, TextView tvContent, TextView tvMoney, TextView tvInfo, ImageView ivArrow,
        ImageView ivBtn, ImageView ivStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvMoney = tvMoney;
        this.tvInfo = tvInfo;
        this.ivArrow = ivArrow;
        this.ivBtn = ivBtn;
        this.ivStatus = ivStatus;
    }

}
