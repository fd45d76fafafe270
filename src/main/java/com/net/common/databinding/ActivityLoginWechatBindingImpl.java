/*
 * Login binding: it finds the root FrameLayout and eleven views by their ids, passes the eleven on
 * in slot order, and keeps one dirty flag; executeBindings only clears it, as the layout binds no
 * data.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ned.petmaster.R;

public class ActivityLoginWechatBindingImpl extends ActivityLoginWechatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot of the field of the same name, loginLayout 1 through cleanDoneView
        // 11; the constructor relies on that numbering.
        sViewsWithIds.put(R.id.loginLayout, 1);
        sViewsWithIds.put(R.id.btnLogin, 2);
        sViewsWithIds.put(R.id.ivAgreement, 3);
        sViewsWithIds.put(R.id.tvAgreement, 4);
        sViewsWithIds.put(R.id.cleanLayout, 5);
        sViewsWithIds.put(R.id.scanningLayout, 6);
        sViewsWithIds.put(R.id.scanAnimView, 7);
        sViewsWithIds.put(R.id.tvTotalCache, 8);
        sViewsWithIds.put(R.id.tvScanProgress, 9);
        sViewsWithIds.put(R.id.tvScanTip, 10);
        sViewsWithIds.put(R.id.cleanDoneView, 11);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLoginWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 12 is the root in slot 0 plus the eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityLoginWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (org.libpag.PAGView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Unlike the other pages here, this root is a FrameLayout, and the cast requires it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) returns it.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observable change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins as all ones; the constructor's invalidateAll sets 1 and executeBindings 0, after
     * which hasPendingBindings is false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
