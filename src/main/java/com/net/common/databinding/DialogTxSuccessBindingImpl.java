/*
 * Binds a dialog layout walked into seventeen slots and styles its nine tagged views on each full
 * invalidation. Slot 0 is the root, slots 1 to 9 are tagged views, and slots 10 to 16 come from
 * ids. titleText and subtitleText, slots 8 and 9, are declared and assigned in this class rather
 * than passed to the parent. executeBindings snapshots and clears dirtyFlags, then, when bit 0x1
 * is set, loads a PAG asset into fireworksPag and applies font adapters to the eight text views.
 */
package com.net.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ned.petmaster.R;

public class DialogTxSuccessBindingImpl extends DialogTxSuccessBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sparseViewIndexes;
    static {
        includedLayouts = null;
        sparseViewIndexes = new android.util.SparseIntArray();
        // pagTop maps to slot 10 and is cast to PAGView, but executeBindings makes no call on it.
        sparseViewIndexes.put(R.id.pagTop, 10);
        sparseViewIndexes.put(R.id.clDialogMain, 11);
        sparseViewIndexes.put(R.id.vBgTop, 12);
        sparseViewIndexes.put(R.id.vwx, 13);
        sparseViewIndexes.put(R.id.clCenter, 14);
        sparseViewIndexes.put(R.id.vHead, 15);
        sparseViewIndexes.put(R.id.tvSure, 16);
    }
    /**
     * All bits are set at construction; invalidateAll then narrows the value to 0x1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    public DialogTxSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root, nine tagged views and seven id-mapped views, so the highest
        // index, 16, fits.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, sparseViewIndexes));
    }
    public DialogTxSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (org.libpag.PAGView) bindings[1]
            , (org.libpag.PAGView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both fields must be assigned before invalidateAll, because the pass it schedules calls
        // setGenSenRoundedB on each.
        this.titleText = (android.widget.TextView) bindings[8];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[9];
        this.subtitleText.setTag(null);
        this.fireworksPag.setTag(null);
        this.tvAmount.setTag(null);
        this.tvContent.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTip.setTag(null);
        this.tvUserName.setTag(null);
        this.headText.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After construction dirtyFlags is 0x1, so the block runs once; tvStatus gets
        // setMinSimpleBold, while the other seven text views get setGenSenRoundedB.
        if ((dirtyFlags & 0x1L) != 0) {
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.titleText, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.subtitleText, true);
            com.xtheme.ext.PAGViewExtKt.loadPagFromAsset(this.fireworksPag, "pag/烟花.pag", true, 1, 1, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.tvAmount, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.tvContent, true);
            com.net.common.base.MBBaseBindingAdapterKt.setMinSimpleBold(this.tvStatus, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.tvTip, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.tvUserName, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.headText, true);
        }
    }
}
