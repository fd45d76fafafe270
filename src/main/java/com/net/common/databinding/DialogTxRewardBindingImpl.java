/*
 * Fills DialogTxRewardBinding from a nine-slot walk of the inflated tree and starts its animations
 * on the first pass. Slot 0 is the root, slots 1 to 4 are the tagged PAGViews and TextView, and
 * slots 5 to 8 come from ids. After the constructor clears tags and calls invalidateAll,
 * executeBindings loads three PAG assets and styles sureText each time it finds bit 0x1 set.
 */
package com.net.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ned.petmaster.R;

public class DialogTxRewardBindingImpl extends DialogTxRewardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sparseViewIndexes;
    static {
        includedLayouts = null;
        sparseViewIndexes = new android.util.SparseIntArray();
        sparseViewIndexes.put(R.id.clDialogMain, 5);
        sparseViewIndexes.put(R.id.clCenter, 6);
        sparseViewIndexes.put(R.id.vRed, 7);
        // tvSure lands in slot 8, which the constructor casts to FrameLayout and passes as
        // bottomFrame; sureText comes from tagged slot 4 instead.
        sparseViewIndexes.put(R.id.tvSure, 8);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogTxRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sparseViewIndexes));
    }
    public DialogTxRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: centerLayout is slot 6, dialogMainLayout 5,
        // fireworksPag 1, bgLightPag 3, sureText 4, bottomFrame 8, redView 7 and popupRewardPag 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (org.libpag.PAGView) bindings[1]
            , (org.libpag.PAGView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (org.libpag.PAGView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fireworksPag.setTag(null);
        this.bgLightPag.setTag(null);
        this.sureText.setTag(null);
        this.popupRewardPag.setTag(null);
        setRootTag(root);
        // Runs after every tag is cleared and the root is tagged, so the first pass sees fully
        // assigned fields.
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
        // Snapshot taken under the lock; the asset loads below run outside it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Every full invalidation reloads all three assets; bgLightPag is the only call that
            // passes -1 as its fifth argument.
            com.xtheme.ext.PAGViewExtKt.loadPagFromAsset(this.fireworksPag, "pag/提现奖励礼花.pag", false, 1, 1, true);
            com.xtheme.ext.PAGViewExtKt.loadPagFromAsset(this.bgLightPag, "pag/背景光.pag", true, 1, -1, false);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.sureText, true);
            com.xtheme.ext.PAGViewExtKt.loadPagFromAsset(this.popupRewardPag, "pag/提现_弹窗奖励.pag", true, 1, 1, false);
        }
    }
}
