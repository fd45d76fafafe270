/*
 * Binds a dialog layout that mapBindings walks into twenty slots: slot 0 is the root
 * ConstraintLayout, slots 1 to 8 are TextViews found by binding tags, and slots 9 to 19 come from
 * the ids in sparseViewIndexes. The second constructor passes most slots to the parent, keeps the
 * root in rootLayout, clears the tags of the root and eight text views, then calls invalidateAll.
 * requestRebind later runs executeBindings, which snapshots and clears dirtyFlags and, when bit
 * 0x1 is set, applies font, line-count and touch-area adapters. With no variables or observed
 * fields, only invalidateAll brings that styling back.
 */
package com.net.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ned.petmaster.R;

public class DialogTxRedMainBindingImpl extends DialogTxRedMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sparseViewIndexes;
    static {
        includedLayouts = null;
        sparseViewIndexes = new android.util.SparseIntArray();
        // The highest index here, 19, must stay below the slot count 20 passed to mapBindings, or
        // the walk would index past the array.
        sparseViewIndexes.put(R.id.clDialogMain, 9);
        sparseViewIndexes.put(R.id.clTop, 10);
        sparseViewIndexes.put(R.id.vGuideLine, 11);
        sparseViewIndexes.put(R.id.ly1, 12);
        sparseViewIndexes.put(R.id.flBar, 13);
        sparseViewIndexes.put(R.id.verticalBar, 14);
        sparseViewIndexes.put(R.id.rcv, 15);
        sparseViewIndexes.put(R.id.disableRcvView, 16);
        sparseViewIndexes.put(R.id.vCheck, 17);
        sparseViewIndexes.put(R.id.vTitle, 18);
        sparseViewIndexes.put(R.id.vClose, 19);
    }
    /**
     * -1L sets all 64 bits, so a pass is pending from construction; invalidateAll then narrows it
     * to 0x1, the only bit executeBindings tests.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogTxRedMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, sparseViewIndexes));
    }
    public DialogTxRedMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (com.net.common.view.CusVerticalProgressBar) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared only after the views are captured, and setRootTag then lets
        // this binding be looked up from its root view.
        this.rootLayout.setTag(null);
        this.autoWithdrawText.setTag(null);
        this.tipText.setTag(null);
        this.noticeText.setTag(null);
        this.leftActionText.setTag(null);
        this.descText.setTag(null);
        this.titleText.setTag(null);
        this.rightActionText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, because the pass it schedules reads the text view
        // fields.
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
        // Copying and clearing under the lock means an invalidateAll that arrives while the
        // adapters run sets the bit again and schedules a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x1, and 0x1 & 0x1 = 1, so the block runs; a
        // second call with no new invalidateAll sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.autoWithdrawText, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.tipText, true);
            // noticeText and both action texts also get setLine with 2, and the two action texts
            // get expandTouchArea with "5 10". titleText alone gets setMinSimpleBold instead of
            // setGenSenRoundedB.
            com.xtheme.base.XThemeBaseBindingAdapterKt.setLine(this.noticeText, 2);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.noticeText, true);
            com.net.common.base.MBBaseBindingAdapterKt.expandTouchArea(this.leftActionText, "5 10");
            com.xtheme.base.XThemeBaseBindingAdapterKt.setLine(this.leftActionText, 2);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.leftActionText, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.descText, true);
            com.net.common.base.MBBaseBindingAdapterKt.setMinSimpleBold(this.titleText, true);
            com.net.common.base.MBBaseBindingAdapterKt.expandTouchArea(this.rightActionText, "5 10");
            com.xtheme.base.XThemeBaseBindingAdapterKt.setLine(this.rightActionText, 2);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.rightActionText, true);
            com.net.common.base.MBBaseBindingAdapterKt.setGenSenRoundedB(this.subtitleText, true);
        }
    }
}
