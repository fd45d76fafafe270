/*
 * Thirteen views of the challenge page are public final fields, set once by the constructor from
 * views the implementation found, so the page updates texts, images and the button directly.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.net.common.view.StrokeTextView;

/**
 * Views of the challenge game page: back ivBack, rules tvRule, record tvRecord, pool amount
 * tvPoolAmount, divided amount tvDivideAmount, participant counts tvJoinNumber, countdown
 * tvCountdown, balance tvBalance, withdraw button tvWithdraw, the main button flBtn with its text
 * image ivBtnText, notes tvBtnNotes and ad badge ivAdTag.
 */
public abstract class ActivityGamePlayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvPoolAmount;
    @NonNull
    public final TextView tvDivideAmount;
    @NonNull
    public final TextView tvJoinNumber;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvWithdraw;
    @NonNull
    public final FrameLayout flBtn;
    @NonNull
    public final ImageView ivBtnText;
    /**
     * The one custom view type; the view at this slot in the layout must be a StrokeTextView, or
     * the implementation's cast fails.
     */
    @NonNull
    public final StrokeTextView tvBtnNotes;
    @NonNull
    public final ImageView ivAdTag;

    /**
     * Parameter order must match the implementation, which passes lookup slots 1 to 13 in this
     * order from ivBack to ivAdTag; swapping two parameters of the same type would still compile
     * but bind the wrong views.
     */
    public ActivityGamePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, TextView tvRule, TextView tvRecord, TextView tvPoolAmount,
        TextView tvDivideAmount, TextView tvJoinNumber, TextView tvCountdown, TextView tvBalance,
        TextView tvWithdraw, FrameLayout flBtn, ImageView ivBtnText, StrokeTextView tvBtnNotes,
        ImageView ivAdTag) {
        // The field count is forwarded unchanged; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvRule = tvRule;
        this.tvRecord = tvRecord;
        this.tvPoolAmount = tvPoolAmount;
        this.tvDivideAmount = tvDivideAmount;
        this.tvJoinNumber = tvJoinNumber;
        this.tvCountdown = tvCountdown;
        this.tvBalance = tvBalance;
        this.tvWithdraw = tvWithdraw;
        this.flBtn = flBtn;
        this.ivBtnText = ivBtnText;
        this.tvBtnNotes = tvBtnNotes;
        this.ivAdTag = ivAdTag;
    }

}
