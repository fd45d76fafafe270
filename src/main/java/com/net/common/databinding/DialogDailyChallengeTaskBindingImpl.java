/*
 * Binds the daily challenge task dialog layout to typed view fields. The static ID table tells
 * mapBindings which views to collect into an array. The second constructor passes those views to
 * the base class and keeps the root LinearLayout itself. One dirty flag records whether a rebind
 * pass is pending, and because nothing is bound, executeBindings only clears it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ned.petmaster.R;

public class DialogDailyChallengeTaskBindingImpl extends DialogDailyChallengeTaskBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view ID maps to its slot in the bindings array. Slot 0 is kept for the root, so
        // these fourteen IDs take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tabL, 2);
        sViewsWithIds.put(R.id.ivTabBgL, 3);
        sViewsWithIds.put(R.id.ivTabTitleL, 4);
        sViewsWithIds.put(R.id.redDotL, 5);
        sViewsWithIds.put(R.id.tabR, 6);
        sViewsWithIds.put(R.id.ivTabBgRNormal, 7);
        sViewsWithIds.put(R.id.ivTabBgRSelected, 8);
        sViewsWithIds.put(R.id.ivTabTitleR, 9);
        sViewsWithIds.put(R.id.redDotR, 10);
        sViewsWithIds.put(R.id.tvCountTime, 11);
        sViewsWithIds.put(R.id.lly, 12);
        sViewsWithIds.put(R.id.rvTaskL, 13);
        sViewsWithIds.put(R.id.rvTaskR, 14);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DialogDailyChallengeTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the highest slot, 14, plus one for the root at slot 0. It must grow
        // whenever a slot is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DialogDailyChallengeTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // ivTabBgRNormal sits in slot 7 but is the third view argument. Each cast fails if the
        // layout holds a different view type at that ID, and the 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[12]
            , (View) bindings[5]
            , (View) bindings[10]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag the root carried while mapBindings identified it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the library can find it again from the view.
        setRootTag(root);
        // Sets the flag to 1 and schedules a first pass, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings write it with,
        // so a call from another thread sees the latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because this class has no variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag to 0; no view is written because no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced by 1 when the constructor calls invalidateAll, so it is
     * not visible once construction finishes.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
