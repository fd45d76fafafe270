/*
 * Holds final references to fourteen views of one dialog. These are two ConstraintLayout
 * containers, two PAGViews, six text views including headText, a FrameLayout used as btnConfirm,
 * the vHead ImageView, and two plain views named vBgTop and vwx. A subclass finds the views and
 * passes them in order; nothing here sets their content.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.libpag.PAGView;

public abstract class DialogTxSuccessBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCenter;
    @NonNull
    public final ConstraintLayout clDialogMain;
    @NonNull
    public final PAGView fireworksPag;
    @NonNull
    public final PAGView pagTop;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvStatus;
    /**
     * btnConfirm is a FrameLayout, not a button widget, so clicks are attached through the plain
     * View listener methods.
     */
    @NonNull
    public final FrameLayout btnConfirm;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final View vBgTop;
    @NonNull
    public final ImageView vHead;
    @NonNull
    public final TextView headText;
    @NonNull
    public final View vwx;

    /**
     * The six TextView parameters are spread through this list, so their order must match the
     * subclass casts exactly; swapping two of them still compiles.
     */
    public DialogTxSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clCenter, ConstraintLayout clDialogMain, PAGView fireworksPag,
        PAGView pagTop, TextView tvAmount, TextView tvContent, TextView tvStatus,
        FrameLayout btnConfirm, TextView tvTip, TextView tvUserName, View vBgTop, ImageView vHead,
        TextView headText, View vwx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCenter = clCenter;
        this.clDialogMain = clDialogMain;
        this.fireworksPag = fireworksPag;
        this.pagTop = pagTop;
        this.tvAmount = tvAmount;
        this.tvContent = tvContent;
        this.tvStatus = tvStatus;
        this.btnConfirm = btnConfirm;
        this.tvTip = tvTip;
        this.tvUserName = tvUserName;
        this.vBgTop = vBgTop;
        this.vHead = vHead;
        this.headText = headText;
        this.vwx = vwx;
    }

}
