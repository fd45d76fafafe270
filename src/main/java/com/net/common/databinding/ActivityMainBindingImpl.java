/*
 * Builds the main page binding from an inflated root in three steps. The static tables say which
 * view ids and which included layout fill which slot, mapBindings collects the views into an
 * array, and the private constructor casts them into the base fields. The included error-page
 * binding is tied to this one, so invalidation, pending checks, the lifecycle owner and execution
 * are all passed down to it. There are no variables or observed fields, so a rebind only clears
 * the dirty flag and runs the included binding.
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

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has seven slots, matching the count given to mapBindings. The include hangs
        // off the root in slot 0, and its binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"view_net_error"}, new int[] {6}, new int[] {R.layout.view_net_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.vFont, 3);
        sViewsWithIds.put(R.id.bottomViewParent, 4);
        sViewsWithIds.put(R.id.bottomView, 5);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array's index is the slot number: 0 is the root, 1 to 5 come from the id table, and
        // 6 is the error-page binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.xtheme.component.view.XThemeBottomTabView) bindings[5]
            , (com.net.common.databinding.ViewNetErrorBinding) bindings[6]
            );
        // Slot 0 has no entry in sViewsWithIds, so mapBindings found it by its tag. Clearing that
        // tag removes the marker.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the error-page binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.netErrorBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The included binding is reset as well, so a full rebind also covers the error page.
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
        // Checked after this binding's own flag and outside the lock. A pending rebind in the
        // error page alone still counts.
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
        // Passes the same owner down, so the included binding follows the same lifecycle as this
        // one.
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
        // The flag is cleared first. An invalidateAll that arrives while the child runs sets it to
        // 1 again and is not lost.
        executeBindingsOn(netErrorBinding);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll turns it into 1, so a new binding
     * reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
