/*
 * Holds fixed, typed references to the eight views of a level row so callers reach them as fields
 * instead of searching the view tree. A subclass looks the views up and hands them to the
 * constructor, and nothing here reads or changes them afterwards.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.libpag.PAGView;

/**
 * Views of one level row: icon, amount (titleText), title, progress bar and text (strokeText),
 * the button image with its finger animation, and the spacer under the last row (vBottom).
 */
public abstract class ItemLevelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView strokeText;
    @NonNull
    public final ImageView ivBtn;
    @NonNull
    public final PAGView pagFinger;
    @NonNull
    public final View vBottom;

    /**
     * The arguments arrive in the order the subclass reads them from its lookup array, slots 1 to
     * 8, and each final field is set exactly once here.
     */
    public ItemLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, TextView titleText, TextView tvTitle, ProgressBar progressBar,
        TextView strokeText, ImageView ivBtn, PAGView pagFinger, View vBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.titleText = titleText;
        this.tvTitle = tvTitle;
        this.progressBar = progressBar;
        this.strokeText = strokeText;
        this.ivBtn = ivBtn;
        this.pagFinger = pagFinger;
        this.vBottom = vBottom;
    }

}
