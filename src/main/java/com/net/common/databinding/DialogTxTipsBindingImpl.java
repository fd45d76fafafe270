package com.net.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ned.petmaster.R;

/**
 * Only the root and tvContent are found by tag (slots 0 and 1). clDialogMain, clCenter, tvSure,
 * ivBtn, vTitle and vClose are found by id at slots 2 to 7.
 */
public class DialogTxTipsBindingImpl extends DialogTxTipsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sparseViewIndexes;
    static {
        includedLayouts = null;
        sparseViewIndexes = new android.util.SparseIntArray();
        sparseViewIndexes.put(R.id.clDialogMain, 2);
        sparseViewIndexes.put(R.id.clCenter, 3);
        sparseViewIndexes.put(R.id.tvSure, 4);
        sparseViewIndexes.put(R.id.ivBtn, 5);
        sparseViewIndexes.put(R.id.vTitle, 6);
        sparseViewIndexes.put(R.id.vClose, 7);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogTxTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot (7) plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIndexes));
    }
    public DialogTxTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bottomFrame receives slot 4, the FrameLayout with id tvSure, and buttonImage receives
        // slot 5, the view with id ivBtn.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvContent is the only child found by tag, so it is the only child whose tag is cleared.
        this.tvContent.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass can style tvContent.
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
        // Copy and clear under the lock, then apply outside it, so a concurrent invalidateAll
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // tvContent is the only view given a binding call. The views found by id keep their
            // inflated state.
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.tvContent, true);
        }
    }
}
