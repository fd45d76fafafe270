/*
 * Holds typed references to the thirteen views of a red pack withdrawal row, from the outer
 * content layout and card to the texts, marks and four progress segments. A subclass supplies all
 * of them in one constructor call. The fields are final and public, so callers work on the views
 * directly, and the binding itself never changes them.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one red pack withdrawal row: llContent is the row content, llCard its card, tvTitle
 * title, tvRemark remark, tvRate rate, tvWithdraw the withdraw button, ivDone and ivPending the
 * done and pending marks, tvProgress the progress value, and vTopProgress, vTopTrack,
 * vBottomProgress, vBottomTrack the progress bar segments above and below it.
 */
public abstract class ItemTixianRedMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final View vTopProgress;
    @NonNull
    public final View vTopTrack;
    @NonNull
    public final View vBottomProgress;
    @NonNull
    public final View vBottomTrack;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final LinearLayout llCard;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvWithdraw;
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final ImageView ivPending;

    /**
     * The thirteen arguments follow the subclass's slots 1 to 13 in this order; swapping two of
     * the same type still compiles but binds the wrong views, so the order must match the id
     * table.
     */
    public ItemTixianRedMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llContent, View vTopProgress, View vTopTrack, View vBottomProgress,
        View vBottomTrack, TextView tvProgress, LinearLayout llCard, TextView tvTitle,
        TextView tvRemark, TextView tvRate, TextView tvWithdraw, ImageView ivDone,
        ImageView ivPending) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.vTopProgress = vTopProgress;
        this.vTopTrack = vTopTrack;
        this.vBottomProgress = vBottomProgress;
        this.vBottomTrack = vBottomTrack;
        this.tvProgress = tvProgress;
        this.llCard = llCard;
        this.tvTitle = tvTitle;
        this.tvRemark = tvRemark;
        this.tvRate = tvRate;
        this.tvWithdraw = tvWithdraw;
        this.ivDone = ivDone;
        this.ivPending = ivPending;
    }

}
