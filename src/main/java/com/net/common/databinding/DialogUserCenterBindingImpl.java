/*
 * Binds a dialog layout walked into twenty-six slots and restyles its ten tagged text views on
 * each full invalidation. Slot 0 is the root ConstraintLayout, slots 1 to 10 are TextViews found
 * by binding tags, and slots 11 to 25 come from the ids in sparseViewIndexes. The second
 * constructor hands twenty-five slots to the parent, keeps the root in rootLayout, clears the tags
 * of the root and the ten text views, and calls invalidateAll. executeBindings then snapshots and
 * clears dirtyFlags, and applies setGenSenRoundedB to each of the ten when bit 0x1 is set.
 */
package com.net.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ned.petmaster.R;

public class DialogUserCenterBindingImpl extends DialogUserCenterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sparseViewIndexes;
    static {
        includedLayouts = null;
        sparseViewIndexes = new android.util.SparseIntArray();
        sparseViewIndexes.put(R.id.clDialogMain, 11);
        sparseViewIndexes.put(R.id.clCenter, 12);
        sparseViewIndexes.put(R.id.ivHeadBg, 13);
        sparseViewIndexes.put(R.id.ivHead, 14);
        sparseViewIndexes.put(R.id.cb1, 15);
        sparseViewIndexes.put(R.id.cb2, 16);
        sparseViewIndexes.put(R.id.cb3, 17);
        sparseViewIndexes.put(R.id.cb4, 18);
        sparseViewIndexes.put(R.id.vArrow, 19);
        // vFeedback lands in slot 20, which the constructor casts to a ConstraintLayout Group
        // rather than a plain View, so the view with that id must be a Group or the cast fails.
        sparseViewIndexes.put(R.id.vFeedback, 20);
        sparseViewIndexes.put(R.id.btnLeft, 21);
        sparseViewIndexes.put(R.id.btnRight, 22);
        sparseViewIndexes.put(R.id.vTitle, 23);
        sparseViewIndexes.put(R.id.vPersonCenter, 24);
        sparseViewIndexes.put(R.id.vClose, 25);
    }
    /**
     * All bits are set at construction, so a pass is pending; invalidateAll narrows the value to
     * 0x1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one root plus ten tagged text views plus fifteen id-mapped views, so the highest
        // index, 25, fits.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 26, includedLayouts, sparseViewIndexes));
    }
    public DialogUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so reordering either side
        // changes which field receives which view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only after the views are captured; setRootTag then lets this binding be
        // found from its root view.
        this.rootLayout.setTag(null);
        this.cb1Text.setTag(null);
        this.cb2Text.setTag(null);
        this.cb3Text.setTag(null);
        this.cb4Text.setTag(null);
        this.infoText.setTag(null);
        this.inviteCodeText.setTag(null);
        this.headerText.setTag(null);
        this.agreementText.setTag(null);
        this.privacyText.setTag(null);
        this.tvFeedback.setTag(null);
        setRootTag(root);
        // Called last so the pass it schedules finds every text view field assigned.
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
        // No variables are declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0 and nothing is observed, so no field
        // change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: starting from 0x1 the block runs and dirtyFlags becomes 0; a repeat call
        // without invalidateAll finds 0 and skips all ten calls.
        if ((dirtyFlags & 0x1L) != 0) {
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.cb1Text, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.cb2Text, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.cb3Text, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.cb4Text, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.infoText, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.inviteCodeText, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.headerText, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.agreementText, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.privacyText, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.tvFeedback, true);
        }
    }
}
