/*
 * Binds the list screen's views and applies one adapter on each binding pass. mapBindings fills a
 * 9-slot array, and the second constructor casts the slots into the parent's fields and calls
 * invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings reads and
 * clears the bit and, if it was set, calls setStatueBarMarginTop on statusBarLayout.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ned.petmaster.R;

public class ActivityPetExceptionBindingImpl extends ActivityPetExceptionBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 8, so the array has 9 slots. Slots 0 and 1 have no id here; they
        // hold containerLayout and statusBarLayout, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icBack, 2);
        sViewsWithIds.put(com.xy.track.R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.vAdd, 4);
        sViewsWithIds.put(R.id.rcv, 5);
        sViewsWithIds.put(R.id.groupEmpty, 6);
        sViewsWithIds.put(R.id.vEmpty, 7);
        sViewsWithIds.put(R.id.tvEmpty, 8);
    }

    /**
     * -1L until the constructor's invalidateAll sets 0x1; nonzero means a binding pass is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityPetExceptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityPetExceptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.xtheme.component.view.MediumBoldTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.containerLayout.setTag(null);
        this.statusBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reads and clears the flags in one locked step, so an invalidateAll from another thread
        // is handled either in this pass or in the rebind it requests.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.xtheme.base.XThemeBaseBindingAdapterKt.setStatueBarMarginTop(this.statusBarLayout, true);
        }
    }
}
