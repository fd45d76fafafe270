/*
 * Maps the nine-view dialog layout onto its holder. mapBindings fills ten slots from the root
 * view: slot 0 is the root LinearLayout, slot 1 is the vTitle PAGView, slots 2 to 5 are the left
 * group, and slots 6 to 9 are the right group. The constructor casts each slot to its field's
 * type, tags the root and schedules a pass that only clears the dirty flags.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ned.petmaster.R;

import org.libpag.PAGView;

public class DialogRedCoinsRewardResultBindingImpl extends DialogRedCoinsRewardResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each side's four ids sit in consecutive slots, so left slot n pairs with right slot n +
        // 4. For example, pagLeft is 3 and pagRight is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTitle, 1);
        sViewsWithIds.put(R.id.flLeft, 2);
        sViewsWithIds.put(R.id.pagLeft, 3);
        sViewsWithIds.put(R.id.vIcon, 4);
        sViewsWithIds.put(R.id.tvLeft, 5);
        sViewsWithIds.put(R.id.flRight, 6);
        sViewsWithIds.put(R.id.pagRight, 7);
        sViewsWithIds.put(R.id.vIconWx, 8);
        sViewsWithIds.put(R.id.tvRight, 9);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DialogRedCoinsRewardResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogRedCoinsRewardResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, which pairs left then right for each type.
        // bindings[2] and [6] are the frames, [3] and [7] the PAGViews, [5] and [9] the texts, [4]
        // and [8] the icons, and [1] is the title.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[6]
            , (PAGView) bindings[3]
            , (PAGView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (PAGView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
