/*
 * Fills DialogGameChallengeFailedBinding from a LinearLayout-rooted layout. mapBindings walks the
 * view tree and places each ID'd view into the slot given by sViewsWithIds, 1 to 13, with the root
 * in slot 0. The second constructor then casts each slot into the base class's parameter order. A
 * single dirty flag tracks a pending rebind, and because nothing is bound, a rebind pass only
 * clears the flag.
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

import com.ned.petmaster.R;
import com.net.common.view.CusProgressBar;
import com.net.common.view.StrokeTextView;

import org.libpag.PAGView;

public class DialogGameChallengeFailedBindingImpl extends DialogGameChallengeFailedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table's order, not the base class's field order; pagView takes slot 1
        // but is the ninth constructor argument.
        sViewsWithIds.put(R.id.pagView, 1);
        sViewsWithIds.put(R.id.clContent, 2);
        sViewsWithIds.put(R.id.clProgress, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.clCurrentScore, 5);
        sViewsWithIds.put(R.id.tvCurrentScore, 6);
        sViewsWithIds.put(R.id.tvSuccessScore, 7);
        sViewsWithIds.put(R.id.clChallengeAgain, 8);
        sViewsWithIds.put(R.id.imgRewardAd, 9);
        sViewsWithIds.put(R.id.imgChallengeAgain, 10);
        sViewsWithIds.put(R.id.tvChallengeAgain, 11);
        sViewsWithIds.put(R.id.flChallengeBack, 12);
        sViewsWithIds.put(R.id.clickFinger, 13);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DialogGameChallengeFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is the highest slot, 13 for clickFinger, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogGameChallengeFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index maps a base parameter to its slot. For example, the first parameter,
        // clChallengeAgain, reads slot 8 and the last, tvSuccessScore, reads slot 7. Changing the
        // ID table requires updating these indices, or a cast fails or a same-typed view lands in
        // the wrong field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[13]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (PAGView) bindings[1]
            , (CusProgressBar) bindings[4]
            , (StrokeTextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has identified it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can later be retrieved from the view.
        setRootTag(root);
        // Flags the binding dirty with 1 and schedules its first pass.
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
            // Non-zero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though no variable field exists.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire pass; no expression writes to these views.
            mDirtyFlags = 0;
        }
    }

    /**
     * Holds all ones only until the constructor's invalidateAll sets it to 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
