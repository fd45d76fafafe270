/*
 * Binds the share dialog layout to fixed view references. It has no variables and no view setters.
 * The first constructor walks the inflated tree into a three-slot array: slot 0 is the root, and
 * the ids ivClose and recyclerView land in slots 1 and 2 through sparseViewIndexes. The second
 * constructor hands those slots to the parent, clears the root's binding tag, sets the root tag
 * and schedules a pass. A pass only clears dirtyFlags, because no view here is styled by binding
 * code.
 */
package com.net.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ned.petmaster.R;

public class DialogShareBindingImpl extends DialogShareBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sparseViewIndexes;
    static {
        includedLayouts = null;
        sparseViewIndexes = new android.util.SparseIntArray();
        sparseViewIndexes.put(R.id.ivClose, 1);
        sparseViewIndexes.put(R.id.recyclerView, 2);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll
     * narrows it to bit 0x1.
     */
    public long dirtyFlags = -1L;
    public DialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseViewIndexes));
    }
    public DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.shareLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
