/*
 * Abstract holder for the daily task dialog's close image, task RecyclerView and the
 * ConstraintLayout named toastContainer. Each view is assigned once from constructor arguments by
 * the subclass that locates them, so callers read the final, non-null fields directly.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogDailyTaskBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeView;
    @NonNull
    public final RecyclerView rvTaskList;
    @NonNull
    public final ConstraintLayout toastContainer;

    public DialogDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeView, RecyclerView rvTaskList, ConstraintLayout toastContainer) {
        // _localFieldCount is the number of observable fields ViewDataBinding should track;
        // DialogDailyTaskBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.rvTaskList = rvTaskList;
        this.toastContainer = toastContainer;
    }

}
