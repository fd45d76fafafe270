/*
 * Creates the withdrawal tag binding from an inflated root. The public constructor uses
 * mapBindings to gather the nine registered views plus the root into a ten-slot array. The second
 * constructor casts each slot and passes the views to the base class in its parameter order. After
 * that, invalidateAll requests one rebind, and executeBindings answers it by clearing mDirtyFlags.
 * Nothing more is needed, since there are no variables or observed fields.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ned.petmaster.R;

import org.libpag.PAGView;

public class DialogWithdrawTagBindingImpl extends DialogWithdrawTagBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of registration, from 1 to 9. Slot 0 is the root, which needs no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animView, 1);
        sViewsWithIds.put(R.id.clTitle, 2);
        sViewsWithIds.put(R.id.ivTitle, 3);
        sViewsWithIds.put(R.id.ivTitleText, 4);
        sViewsWithIds.put(R.id.tvCurrent, 5);
        sViewsWithIds.put(R.id.ivWX, 6);
        sViewsWithIds.put(R.id.tvMoney, 7);
        sViewsWithIds.put(R.id.tvTip, 8);
        sViewsWithIds.put(R.id.clBtn, 9);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DialogWithdrawTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots hold the root and the nine registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogWithdrawTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers do not follow the argument order. For example, clBtn was registered
        // last at slot 9 but is the second argument, so it reads bindings[9]. ivWX at slot 6 comes
        // before tvCurrent at slot 5 because of the base parameter order.
        super(bindingComponent, root, 0
            , (PAGView) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapBindings has used it to place the root at
        // slot 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set by this initializer once super() returns. invalidateAll in the constructor
     * then replaces the value with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
