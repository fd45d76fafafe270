/*
 * Builds the review-mode main page binding. Id and include tables map the inflated tree into
 * eleven slots, the private constructor casts each slot into the base fields, and the included
 * error-page binding is attached as a child. Invalidation, pending checks, the lifecycle owner and
 * execution each handle this binding first and then the child. No layout variables or observed
 * fields exist, so a rebind has nothing of its own to apply.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ned.petmaster.R;

public class ActivityMainPetbetuBindingImpl extends ActivityMainPetbetuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the count given to mapBindings. The error page is included under
        // the root (slot 0) and its binding takes the last slot, 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"view_net_error"}, new int[] {10}, new int[] {R.layout.view_net_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.tvTrafficStatsTips, 3);
        sViewsWithIds.put(R.id.clTabLeft, 4);
        sViewsWithIds.put(R.id.imgLeft, 5);
        sViewsWithIds.put(R.id.clTabCenter, 6);
        sViewsWithIds.put(R.id.imgCenter, 7);
        sViewsWithIds.put(R.id.clTabRight, 8);
        sViewsWithIds.put(R.id.imgRight, 9);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainPetbetuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root FrameLayout, slots 1 to 9 are the ids listed above, and slot 10 is
        // the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMainPetbetuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1, while onFieldChange below never reports a change.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.net.common.databinding.ViewNetErrorBinding) bindings[10]
            );
        // The root is found by tag, since it has no id entry. Its tag is cleared once the slot is
        // filled.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the error-page binding, so the child's rebind
        // requests go through it.
        setContainedBinding(this.netErrorBinding);
        setRootTag(root);
        // Marks everything dirty right after construction, so the first frame runs
        // executeBindings, and with it the error page's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Resets the child as well; otherwise a full invalidate would leave the error page bound
        // to old state.
        netErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child alone makes this return true, even when this binding's own
        // flag is 0.
        if (netErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down, so both bindings observe the same lifecycle.
        netErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this binding's pass. This is the only work
        // done here.
        executeBindingsOn(netErrorBinding);
    }

    /**
     * Starts with all bits set. invalidateAll in the constructor then sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
