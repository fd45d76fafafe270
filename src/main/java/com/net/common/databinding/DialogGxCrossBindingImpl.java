/*
 * Fills the DialogGxCrossBinding fields from an inflated layout whose root is a LinearLayout.
 * mapBindings walks the root and sorts the eight id'd views into a 9-slot array by sViewsWithIds,
 * and the array constructor casts each slot in the superclass's parameter order. The dirty-flag
 * methods let the rebind cycle complete with nothing to bind, since the layout declares no
 * variables.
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

public class DialogGxCrossBindingImpl extends DialogGxCrossBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the bindings array. Index 0 is the root, so clDialogMain is
        // bindings[1] and tvBottom is bindings[8].
        sViewsWithIds.put(R.id.clDialogMain, 1);
        sViewsWithIds.put(R.id.vTitle, 2);
        sViewsWithIds.put(R.id.tvTop, 3);
        sViewsWithIds.put(R.id.ivWX, 4);
        sViewsWithIds.put(R.id.tvNum, 5);
        sViewsWithIds.put(R.id.tvSure, 6);
        sViewsWithIds.put(R.id.actionButton, 7);
        sViewsWithIds.put(R.id.tvBottom, 8);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DialogGxCrossBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogGxCrossBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            , (PAGView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has served mapBindings and is cleared here. setRootTag then
        // attaches this binding to root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout. Setting it marks everything dirty, and
                // requestRebind schedules a pass that ends in executeBindings.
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

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
