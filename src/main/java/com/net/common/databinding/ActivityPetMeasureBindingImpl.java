/*
 * Binds the measuring form's views and applies one adapter to the status bar layout on each pass.
 * mapBindings fills a 17-slot array from the id table, and the second constructor casts the slots
 * into the parent's fields and calls invalidateAll, which sets the single dirty bit and requests a
 * rebind. executeBindings reads and clears the bit and, when it was set, calls
 * setStatueBarMarginTop on statusBarLayout.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ned.petmaster.R;

public class ActivityPetMeasureBindingImpl extends ActivityPetMeasureBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 16, so the array passed to the constructor has 17 slots. Slots 0 and
        // 1 have no id entry; they are containerLayout and statusBarLayout, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icBack, 2);
        sViewsWithIds.put(com.xy.track.R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.vType, 4);
        sViewsWithIds.put(R.id.lySex, 5);
        sViewsWithIds.put(R.id.lyBoy, 6);
        sViewsWithIds.put(R.id.vb, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.lyGirl, 9);
        sViewsWithIds.put(R.id.vg, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.lyEditAge, 12);
        sViewsWithIds.put(R.id.editAge, 13);
        sViewsWithIds.put(R.id.lyEditWeight, 14);
        sViewsWithIds.put(R.id.editWeight, 15);
        sViewsWithIds.put(R.id.btnGo, 16);
    }

    public long mDirtyFlags = -1L;

    public ActivityPetMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityPetMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 16, then slots 0 and 1. The rest follow the parent's
        // parameter order, not slot order, so each index must be checked against sViewsWithIds
        // when a view is added.
        super(bindingComponent, root, 0
            , (com.xtheme.component.view.MediumBoldTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.xtheme.component.view.MediumBoldTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.containerLayout.setTag(null);
        this.statusBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain set is enough as 0x1 is the only flag. The lock keeps this write from
                // landing between the read and the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so this runs in the first pass after each invalidation
        // and otherwise does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            com.xtheme.base.XThemeBaseBindingAdapterKt.setStatueBarMarginTop(this.statusBarLayout, true);
        }
    }
}
