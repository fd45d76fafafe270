/*
 * Holds final references to the eight views of one dialog layout: two FrameLayout containers, the
 * imgIcon and imgArrow images, an ImageView named viewDivider, the llContent row, and two text
 * views. A subclass finds the views in the inflated tree and passes them in, and nothing in this
 * class reads or changes them.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPropBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPropCount;
    @NonNull
    public final ImageView viewDivider;

    /**
     * Argument order must match the casts in the subclass constructor, because each view is passed
     * by position.
     */
    public DialogPropBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adContainer, FrameLayout flContainer, ImageView imgArrow, ImageView imgIcon,
        LinearLayout llContent, TextView tvNum, TextView tvPropCount, ImageView viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.flContainer = flContainer;
        this.imgArrow = imgArrow;
        this.imgIcon = imgIcon;
        this.llContent = llContent;
        this.tvNum = tvNum;
        this.tvPropCount = tvPropCount;
        this.viewDivider = viewDivider;
    }

}
