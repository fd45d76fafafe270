/*
 * Finds the views of the form layout, fills the parent's fields and the bound views held here, and
 * styles them on each binding pass. mapBindings fills a 21-slot array, and the second constructor
 * casts each slot into place. invalidateAll sets a dirty bit and requests a rebind;
 * executeBindings later reads and clears that bit and runs the styling adapters. That bit is the
 * only state the methods share.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ned.petmaster.R;

public class ActivityPetExceptionAddBindingImpl extends ActivityPetExceptionAddBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 20 come from these ids, and the array has 21 slots, 0 to 20. Slots 0 to 9
        // have no entry here; they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icBack, 10);
        sViewsWithIds.put(com.xy.track.R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvDel, 12);
        sViewsWithIds.put(R.id.rcv, 13);
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.lyType, 15);
        sViewsWithIds.put(R.id.tvType, 16);
        sViewsWithIds.put(R.id.lyDay, 17);
        sViewsWithIds.put(R.id.tvDay, 18);
        sViewsWithIds.put(R.id.tvContent, 19);
        sViewsWithIds.put(R.id.lyImgs, 20);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;

    /**
     * Starts as -1L, with all bits set, but the constructor's invalidateAll replaces it with 0x1
     * before any pass. Only bit 0x1 is tested, and nonzero means a pass is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityPetExceptionAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must match sViewsWithIds, and a cast to the wrong view type throws
     * ClassCastException here.
     */
    public ActivityPetExceptionAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.xtheme.component.view.MediumBoldTextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        this.containerLayout.setTag(null);
        this.statusBarLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.submitText.setTag(null);
        // invalidateAll runs last so the first binding pass finds every field assigned and every
        // tag cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain set is enough since 0x1 is the only flag. The lock keeps this write from
                // landing between the read and the clear in executeBindings, where it would be
                // lost.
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
        // Runs in the first pass after an invalidateAll. It calls setStatueBarMarginTop with true
        // on statusBarLayout, setFakeBoldText with true on the text views in slots 2 to 5 and on
        // submitText, and setRoundCorner with 8f on the image views in slots 6 to 8.
        if ((dirtyFlags & 0x1L) != 0) {

            com.xtheme.base.XThemeBaseBindingAdapterKt.setStatueBarMarginTop(this.statusBarLayout, true);
            com.xtheme.base.XThemeBaseBindingAdapterKt.setFakeBoldText(this.mboundView2, true);
            com.xtheme.base.XThemeBaseBindingAdapterKt.setFakeBoldText(this.mboundView3, true);
            com.xtheme.base.XThemeBaseBindingAdapterKt.setFakeBoldText(this.mboundView4, true);
            com.xtheme.base.XThemeBaseBindingAdapterKt.setFakeBoldText(this.mboundView5, true);
            com.net.common.base.MBBaseBindingAdapterKt.setRoundCorner(this.mboundView6, 8f);

            com.net.common.base.MBBaseBindingAdapterKt.setRoundCorner(this.mboundView7, 8f);

            com.net.common.base.MBBaseBindingAdapterKt.setRoundCorner(this.mboundView8, 8f);

            com.xtheme.base.XThemeBaseBindingAdapterKt.setFakeBoldText(this.submitText, true);
        }
    }
}
