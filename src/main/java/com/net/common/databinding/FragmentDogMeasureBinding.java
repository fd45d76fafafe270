/*
 * Holds three pairs of a LinearLayout section and its RecyclerView for a scrolling layout. The
 * pairs are numbered 1 to 3, and each list sits with its section. A subclass constructor supplies
 * all six views once.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the dog size tab: one section per size (lyT1 to lyT3) with its name list.
 */
public abstract class FragmentDogMeasureBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout lyT1;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final LinearLayout lyT2;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final LinearLayout lyT3;
    @NonNull
    public final RecyclerView recyclerView3;

    /**
     * Parameters alternate between section and list: lyT1, recyclerView1, lyT2, and so on. A
     * subclass must keep that order, since swapping two LinearLayouts or two RecyclerViews would
     * still compile.
     */
    public FragmentDogMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout lyT1, RecyclerView recyclerView1, LinearLayout lyT2,
        RecyclerView recyclerView2, LinearLayout lyT3, RecyclerView recyclerView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyT1 = lyT1;
        this.recyclerView1 = recyclerView1;
        this.lyT2 = lyT2;
        this.recyclerView2 = recyclerView2;
        this.lyT3 = lyT3;
        this.recyclerView3 = recyclerView3;
    }

}
