/*
 * Builds the tips dialog binding over a ConstraintLayout root. Seven ids get slots 1 to 7,
 * mapBindings fills an eight-slot array, and the array constructor casts each slot into the
 * parent's fields, whose order differs from the slot order. The layout has no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only manage one dirty bit.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ned.petmaster.R;

public class DialogGameChallengeTipsBindingImpl extends DialogGameChallengeTipsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCloseTips, 1);
        sViewsWithIds.put(R.id.tipsImage, 2);
        sViewsWithIds.put(R.id.tVChallengeTips, 3);
        sViewsWithIds.put(R.id.quitButton, 4);
        sViewsWithIds.put(R.id.retainButton, 5);
        sViewsWithIds.put(R.id.continueButton, 6);
        // backGroup is slot 7, the last one, yet it is the parent's first parameter, which is why
        // the constructor starts with bindings[7].
        sViewsWithIds.put(R.id.backGroup, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogGameChallengeTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids above. The count must stay one above the
        // highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogGameChallengeTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Group) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            );
        // The root here is a ConstraintLayout rather than a LinearLayout; a ConstraintLayout Group
        // such as the one in slot 7 needs one to work.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, dropping the all-ones starting value; requestRebind then
                // schedules executeBindings.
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
        // Always returns false: no observable field is registered, which matches the zero
        // local-field count given to the parent.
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
