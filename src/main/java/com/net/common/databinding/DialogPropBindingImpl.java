/*
 * Wires the eight-view dialog layout into its abstract holder. A static map gives each of eight
 * view ids an array slot. The constructor asks mapBindings to fill a nine-slot array from the root
 * view, casts each slot to its declared widget type, and then schedules a first binding pass. That
 * pass only clears the dirty flags, because the layout declares no variables.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ned.petmaster.R;

public class DialogPropBindingImpl extends DialogPropBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are assigned here, and the constructor reads bindings[8] as adContainer and
        // bindings[1] as viewDivider. Reordering these entries without updating those casts swaps
        // views or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 1);
        sViewsWithIds.put(R.id.imgArrow, 2);
        sViewsWithIds.put(R.id.tvPropCount, 3);
        sViewsWithIds.put(R.id.tvNum, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.imgIcon, 6);
        sViewsWithIds.put(R.id.flContainer, 7);
        sViewsWithIds.put(R.id.adContainer, 8);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DialogPropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is one root slot plus eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogPropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The field initializer runs after the superclass constructor and
     * before invalidateAll, which then lowers the value to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
