/*
 * Holds typed references to the gift pack dialog's views, five TextViews and the RecyclerView
 * recyclerList. The constructor passes the root to ViewDataBinding and then stores each reference
 * once, so callers reach the views as fields.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogGiftPackBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstButton;
    @NonNull
    public final TextView firstText;
    /**
     * The binding only stores this RecyclerView; any adapter or layout manager must be set by the
     * caller.
     */
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView secondButton;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView tvTip;

    /**
     * Five of the six parameters are TextView, so their order alone decides which of firstButton,
     * firstText, secondButton, thirdText and tvTip each one fills.
     */
    public DialogGiftPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstButton, TextView firstText, RecyclerView recyclerList, TextView secondButton,
        TextView thirdText, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.firstText = firstText;
        this.recyclerList = recyclerList;
        this.secondButton = secondButton;
        this.thirdText = thirdText;
        this.tvTip = tvTip;
    }

}
