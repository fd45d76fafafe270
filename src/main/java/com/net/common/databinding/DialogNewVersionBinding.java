/*
 * Holds non-null references to six views of a dialog layout, among them a FrameLayout and a
 * ProgressBar, and forwards the binding component, root and field count to ViewDataBinding.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNewVersionBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLater;
    @NonNull
    public final FrameLayout flUpdate;
    @NonNull
    public final TextView tvWifiTip;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * tvLater, tvWifiTip, tvContent and tvTitle are all TextViews. Only this parameter order tells
     * them apart when a subclass passes its views.
     */
    public DialogNewVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvLater, FrameLayout flUpdate, TextView tvWifiTip, ProgressBar progressBar,
        TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLater = tvLater;
        this.flUpdate = flUpdate;
        this.tvWifiTip = tvWifiTip;
        this.progressBar = progressBar;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

}
