/*
 * Binds the ad reward dialog layout, whose root is a ConstraintLayout, to
 * DialogGainAdRewardBinding. mapBindings puts the root at slot 0 and cusProbar at slot 1. Unlike
 * LinearLayout-rooted bindings, no separate root field is kept: the root goes to the base class as
 * rootLayout. A single dirty flag tracks pending rebinds, and executeBindings only clears it.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ned.petmaster.R;
import com.net.common.view.CusProgressBar;

public class DialogGainAdRewardBindingImpl extends DialogGainAdRewardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cusProbar needs an ID entry, because the root is always slot 0.
        sViewsWithIds.put(R.id.cusProbar, 1);
    }

    public DialogGainAdRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 holds the root at slot 0 and cusProbar at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogGainAdRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, passed as rootLayout; a non-ConstraintLayout root fails
        // this cast.
        super(bindingComponent, root, 0
            , (CusProgressBar) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // rootLayout is already set by the base constructor at this point, so its lookup tag can
        // be cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After construction the flag is 1, so a rebind is pending.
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
        // Accepts every id without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag; no view changes.
            mDirtyFlags = 0;
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
