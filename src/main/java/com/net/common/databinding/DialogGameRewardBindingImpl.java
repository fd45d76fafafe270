/*
 * Builds the reward dialog binding from an inflated root. Six ids get slots 1 to 6, mapBindings
 * fills a seven-slot array, and the array constructor casts each slot to the type the parent
 * expects. The layout declares no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only manage one dirty bit and never change a view.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ned.petmaster.R;
import com.net.common.view.StrokeTextView;

import org.libpag.PAGView;

public class DialogGameRewardBindingImpl extends DialogGameRewardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the parent's parameter order, so the constructor reads
        // slots 5, 2, 1, 3, 4 and 6 to fill clBtn, clInfo, pagTitle, strokeTitleText,
        // strokeValueText and tvBtn.
        sViewsWithIds.put(R.id.pagTitle, 1);
        sViewsWithIds.put(R.id.clInfo, 2);
        sViewsWithIds.put(R.id.strokeTitleText, 3);
        sViewsWithIds.put(R.id.strokeValueText, 4);
        sViewsWithIds.put(R.id.clBtn, 5);
        sViewsWithIds.put(R.id.tvBtn, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DialogGameRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogGameRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 both cast to StrokeTextView, so swapping them would not throw but would
        // exchange strokeTitleText and strokeValueText.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (PAGView) bindings[1]
            , (StrokeTextView) bindings[3]
            , (StrokeTextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with a pending rebind; until executeBindings runs, hasPendingBindings
        // reports true.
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
     * The all-ones starting value lasts only until the constructor's invalidateAll sets 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
