/*
 * Keeps final references to the seven views of a challenge task row, so the code filling the row
 * can set icons, texts, progress and the state image directly. Each field is assigned once in the
 * constructor after ViewDataBinding takes the root.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one challenge task row: icon, task title (tvTaskStatus), progress text (tvTaskTitle)
 * and bar, reward icon and text, and the state button image.
 */
public abstract class ItemDailyChallengeTaskBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgTaskMain;
    @NonNull
    public final TextView tvTaskStatus;
    @NonNull
    public final TextView tvTaskTitle;
    @NonNull
    public final ProgressBar pbDailyChallengeTask;
    @NonNull
    public final ImageView imgRwd;
    @NonNull
    public final TextView tvTaskSubtitle;
    @NonNull
    public final ImageView ivBtnDaily;

    /**
     * Argument order must match the slot order the subclass passes. Swapping two TextViews or two
     * ImageViews here would still compile but show data in the wrong view.
     */
    public ItemDailyChallengeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgTaskMain, TextView tvTaskStatus, TextView tvTaskTitle,
        ProgressBar pbDailyChallengeTask, ImageView imgRwd, TextView tvTaskSubtitle,
        ImageView ivBtnDaily) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTaskMain = imgTaskMain;
        this.tvTaskStatus = tvTaskStatus;
        this.tvTaskTitle = tvTaskTitle;
        this.pbDailyChallengeTask = pbDailyChallengeTask;
        this.imgRwd = imgRwd;
        this.tvTaskSubtitle = tvTaskSubtitle;
        this.ivBtnDaily = ivBtnDaily;
    }

}
