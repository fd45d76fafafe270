/*
 * Binds the three-section layout whose root is a NestedScrollView. mapBindings puts the six
 * registered views in slots 1 to 6 and the root in slot 0. The private constructor casts the slots
 * to their base fields and requests the first rebind. There are no variables, so executeBindings
 * only clears mDirtyFlags.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ned.petmaster.R;

public class FragmentDogMeasureBindingImpl extends FragmentDogMeasureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registrations alternate between section and list, which matches the parameter order of
        // the base constructor. bindings[1] to bindings[6] therefore pass in sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyT1, 1);
        sViewsWithIds.put(R.id.recyclerView1, 2);
        sViewsWithIds.put(R.id.lyT2, 3);
        sViewsWithIds.put(R.id.recyclerView2, 4);
        sViewsWithIds.put(R.id.lyT3, 5);
        sViewsWithIds.put(R.id.recyclerView3, 6);
    }

    /**
     * The root here is a NestedScrollView, not a LinearLayout. A root of another class would make
     * the cast in the constructor throw.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentDogMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots hold the root and the six registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDogMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its declared type, so a layout where, for example, recyclerView2 is
        // not a RecyclerView would fail here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    }

    /**
     * Begins with all bits set once super() returns. The constructor's invalidateAll then sets it
     * to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
