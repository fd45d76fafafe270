/*
 * Binds the loading layout with a LinearLayout root and four slots: slot 1 holds the PAGView found
 * by tag, while slots 2 and 3 hold clRoot and the message view found by id. invalidateAll sets one
 * dirty bit and requests a rebind. The next executeBindings pass clears the bit and loads
 * loading_bg.pag into pagLoading, leaving the other views untouched.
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
import com.xtheme.ext.PAGViewExtKt;

import org.libpag.PAGView;

public class DialogLoadingBindingImpl extends DialogLoadingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 2);
        // The message view lands in slot 3, which the constructor passes first, as tvMessage.
        sViewsWithIds.put(com.ned.pay.R.id.base_loading_tv_message, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (PAGView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only pagLoading and the root carry binding tags here, so only they get their tags
        // cleared before setRootTag stores the binding.
        this.pagLoading.setTag(null);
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
        // Snapshotting and zeroing the flags under the lock means an invalidateAll arriving during
        // the asset load is kept for a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            PAGViewExtKt.loadPagFromAsset(this.pagLoading, "loading_bg.pag", true, 1, -1, false);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
