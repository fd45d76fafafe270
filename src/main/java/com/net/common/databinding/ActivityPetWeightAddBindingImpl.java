/*
 * Maps the add-weight page into twelve slots, casts them into the base binding in that class's
 * parameter order, and applies one binding adapter. The statics, the array constructor and the
 * dirty flag are public here. The only bound expression runs when bit 0x1 is set, which
 * invalidateAll sets.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ned.petmaster.R;

public class ActivityPetWeightAddBindingImpl extends ActivityPetWeightAddBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 2 to 11. Slots 0 and 1, containerLayout and statusBarLayout, are found by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDel, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.lyDay, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tvDay, 8);
        sViewsWithIds.put(R.id.edWeight, 9);
        sViewsWithIds.put(R.id.flSave, 10);
        sViewsWithIds.put(R.id.tvSave, 11);
    }

    /**
     * Same all-bits-set start as -1. The constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPetWeightAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 and 1 by tag, and 2 to 11 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Public, so a caller with an already-mapped array can build the binding directly. The array
     * needs at least twelve slots, each of the cast type, or the casts throw.
     */
    public ActivityPetWeightAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: dayLayout is the date row (lyDay), deleteText the delete text (tvDel),
        // saveText the save text (tvSave) in frameLayout (flSave).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.xtheme.component.view.MediumBoldTextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            );
        // Both views were found by tag, so both tags are cleared after mapping. Slot 1 is the view
        // the status bar adapter below is applied to.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside one lock, so an invalidate that lands during the
        // work below is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll sets the flags to 1, so the first pass reads 1
        // and calls the adapter once. A later pass with no invalidate reads 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passed true on every run; no variable feeds this call.
            com.xtheme.base.XThemeBaseBindingAdapterKt.setStatueBarMarginTop(this.statusBarLayout, true);
        }
    }
}
