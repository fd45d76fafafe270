/*
 * Holds non-null references to the eight views of a dialog layout, among them a PAGView and a
 * ConstraintLayout, for subclasses to fill and callers to read. The constructor forwards the
 * binding component, root and observable-field count to ViewDataBinding, then stores each view.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.libpag.PAGView;

public abstract class DialogGxCrossBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final ConstraintLayout clDialogMain;
    @NonNull
    public final ImageView ivWX;
    @NonNull
    public final TextView tvBottom;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final LinearLayout tvSure;
    @NonNull
    public final TextView tvTop;
    @NonNull
    public final PAGView vTitle;

    /**
     * Subclasses must pass views in exactly this parameter order. tvBottom, tvNum and tvTop share
     * a type, so a swap would compile and silently put the wrong view in each field.
     */
    public DialogGxCrossBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView actionButton, ConstraintLayout clDialogMain, ImageView ivWX, TextView tvBottom,
        TextView tvNum, LinearLayout tvSure, TextView tvTop, PAGView vTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.clDialogMain = clDialogMain;
        this.ivWX = ivWX;
        this.tvBottom = tvBottom;
        this.tvNum = tvNum;
        this.tvSure = tvSure;
        this.tvTop = tvTop;
        this.vTitle = vTitle;
    }

}
