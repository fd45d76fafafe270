/*
 * Holds final references to nineteen views of one dialog layout. These are two ConstraintLayout
 * containers, a FrameLayout named flBar, a LinearLayout, a RecyclerView with a separate
 * disableRcvView, eight text views, four plain views and a CusVerticalProgressBar. The class only
 * stores what a subclass passes in; it sets no text, adapter or progress value.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.net.common.view.CusVerticalProgressBar;

public abstract class DialogTxRedMainBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clDialogMain;
    @NonNull
    public final ConstraintLayout clTop;
    /**
     * Typed as plain View, so any widget with this id passes the cast. Nothing here shows or hides
     * it.
     */
    @NonNull
    public final View disableRcvView;
    @NonNull
    public final FrameLayout flBar;
    @NonNull
    public final LinearLayout ly1;
    @NonNull
    public final RecyclerView rcv;
    @NonNull
    public final TextView autoWithdrawText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView leftActionText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView rightActionText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View vCheck;
    @NonNull
    public final View vClose;
    @NonNull
    public final View vGuideLine;
    @NonNull
    public final View vTitle;
    /**
     * The only project-specific widget type here. How it shows progress is defined in
     * CusVerticalProgressBar, not in this holder.
     */
    @NonNull
    public final CusVerticalProgressBar verticalBar;

    /**
     * The nineteen view parameters must arrive in exactly this order. Several share a type, such
     * as the eight TextViews, so a swapped argument still compiles and binds the wrong view to a
     * field.
     */
    public DialogTxRedMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clDialogMain, ConstraintLayout clTop, View disableRcvView,
        FrameLayout flBar, LinearLayout ly1, RecyclerView rcv, TextView autoWithdrawText,
        TextView tipText, TextView noticeText, TextView leftActionText, TextView descText,
        TextView titleText, TextView rightActionText, TextView subtitleText, View vCheck,
        View vClose, View vGuideLine, View vTitle, CusVerticalProgressBar verticalBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDialogMain = clDialogMain;
        this.clTop = clTop;
        this.disableRcvView = disableRcvView;
        this.flBar = flBar;
        this.ly1 = ly1;
        this.rcv = rcv;
        this.autoWithdrawText = autoWithdrawText;
        this.tipText = tipText;
        this.noticeText = noticeText;
        this.leftActionText = leftActionText;
        this.descText = descText;
        this.titleText = titleText;
        this.rightActionText = rightActionText;
        this.subtitleText = subtitleText;
        this.vCheck = vCheck;
        this.vClose = vClose;
        this.vGuideLine = vGuideLine;
        this.vTitle = vTitle;
        this.verticalBar = verticalBar;
    }

}
