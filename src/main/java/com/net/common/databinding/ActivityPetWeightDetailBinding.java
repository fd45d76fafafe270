/*
 * Holds typed references to one pet's weight detail views, including a LineChart from the
 * MPAndroidChart library. A subclass fills them once from the mapped tree. The class draws nothing
 * and sets no text or data on the views.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of one pet's weight detail page: back button, pet name (tvTitle), the unit switches
 * (tvKg, tvJi, tvG), the chart and the record list (rcv).
 */
public abstract class ActivityPetWeightDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvKg;
    @NonNull
    public final TextView tvJi;
    @NonNull
    public final TextView tvG;
    @NonNull
    public final LineChart chart;
    @NonNull
    public final RecyclerView rcv;

    /**
     * Seven views in field order, supplied from slots 1 to 7. The chart's field is a LineChart, so
     * the view placed in slot 6 must be one.
     */
    public ActivityPetWeightDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, TextView tvTitle, TextView tvKg, TextView tvJi,
        TextView tvG, LineChart chart, RecyclerView rcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvKg = tvKg;
        this.tvJi = tvJi;
        this.tvG = tvG;
        this.chart = chart;
        this.rcv = rcv;
    }

}
