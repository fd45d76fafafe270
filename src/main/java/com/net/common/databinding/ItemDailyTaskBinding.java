/*
 * Holds the daily task row's three text views and its progress bar as final fields, set once in
 * the constructor from views the subclass locates. Whatever fills the row writes the titles,
 * progress and reward into them directly.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one daily task row: title (tvDailyReward), progress text (tvDailyTitle) and bar, and
 * the reward amount (tvDailyProgress).
 */
public abstract class ItemDailyTaskBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDailyReward;
    @NonNull
    public final TextView tvDailyTitle;
    @NonNull
    public final ProgressBar pbDailyTask;
    @NonNull
    public final TextView tvDailyProgress;

    /**
     * The two TextView parameters before the bar and the one after it are told apart only by
     * position, so their order must match the slots the subclass casts.
     */
    public ItemDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvDailyReward, TextView tvDailyTitle, ProgressBar pbDailyTask,
        TextView tvDailyProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDailyReward = tvDailyReward;
        this.tvDailyTitle = tvDailyTitle;
        this.pbDailyTask = pbDailyTask;
        this.tvDailyProgress = tvDailyProgress;
    }

}
