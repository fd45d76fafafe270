/*
 * Binds a dialog that plays a PAG animation and styles its title once. Only pagView is found by
 * id, at slot 3; slots 0 to 2 (the root, the PAGView at slot 1 and tvTitle at slot 2) come from
 * their binding tags, which is why those tags are cleared. The constructor's invalidateAll sets
 * bit 0x1 and requests a rebind. The next executeBindings pass reads and clears that bit, then
 * loads the asset and applies the text style.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ned.xtheme.R;
import com.net.common.base.MBBaseBindingAdapterKt;
import com.xtheme.ext.PAGViewExtKt;

import org.libpag.PAGView;

public class DialogImproveBindingImpl extends DialogImproveBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pagView, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final PAGView mboundView1;

    public DialogImproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogImproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is passed as pagView, typed as a plain View, while the animation is loaded
        // into mboundView1 from slot 1.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (PAGView) bindings[1];
        this.mboundView1.setTag(null);
        // tvTitle is assigned by the base constructor, so its tag can only be cleared after
        // super returns.
        this.tvTitle.setTag(null);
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
        // Copies and clears the flags under the lock, so a rebind requested while the views are
        // being updated is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag used here, so this block runs after each invalidateAll and is
        // skipped when nothing is pending.
        if ((dirtyFlags & 0x1L) != 0) {
            PAGViewExtKt.loadPagFromAsset(this.mboundView1, "pag/improve.pag", true, 1, 1, false);
            MBBaseBindingAdapterKt.setGenSenRoundedB(this.tvTitle, true);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
