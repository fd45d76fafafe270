/*
 * Binds a level dialog with fifteen view slots. Six views are found by id at slots 9 to 14; the
 * rest, including the root and two TextViews at slots 5 and 6 kept in this class, come from
 * binding tags. The second constructor passes twelve casts to the base constructor and then keeps
 * three views of its own. One dirty bit drives executeBindings, which starts a PAG asset, calls
 * text-style adapters on seven views and widens the touch area of one.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ned.pay.R;
import com.net.common.base.MBBaseBindingAdapterKt;
import com.xtheme.base.XThemeBaseBindingAdapterKt;
import com.xtheme.ext.PAGViewExtKt;

import org.libpag.PAGView;

public class DialogLevelBindingImpl extends DialogLevelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 14 here, for example, is the one cast to RecyclerView in the constructor.
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(com.ned.petmaster.R.id.ivLevel, 10);
        sViewsWithIds.put(com.ned.petmaster.R.id.ivWX, 11);
        sViewsWithIds.put(com.ned.petmaster.R.id.vGuideLine, 12);
        sViewsWithIds.put(com.ned.petmaster.R.id.ivAvatar, 13);
        sViewsWithIds.put(com.ned.petmaster.R.id.recyclerView, 14);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;

    public DialogLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14, the highest being recyclerView's 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DialogLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PAGView) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (View) bindings[12]
            );
        // Tags are cleared only on views found by binding tag; the six id-mapped views keep
        // theirs.
        this.pagFinger.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLevel.setTag(null);
        this.tvLevelTitle.setTag(null);
        this.tvPayRemark.setTag(null);
        this.tvLineText.setTag(null);
        this.tvUserName.setTag(null);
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

    /**
     * Takes a snapshot of the flags under the lock and clears them, so the views are updated
     * outside the lock and a rebind requested meanwhile is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once per invalidateAll, since 0x1L is the only bit ever set apart from the initial
        // all-ones value, which the constructor replaces.
        if ((dirtyFlags & 0x1L) != 0) {
            PAGViewExtKt.loadPagFromAsset(this.pagFinger, "pag/level_finger.pag", false, 1, -1, false);
            MBBaseBindingAdapterKt.setGenSenRoundedB(this.mboundView5, true);
            MBBaseBindingAdapterKt.setGenSenRoundedB(this.mboundView6, true);
            MBBaseBindingAdapterKt.setMinSimpleBold(this.tvLevel, true);
            MBBaseBindingAdapterKt.setGenSenRoundedB(this.tvLevelTitle, true);
            MBBaseBindingAdapterKt.setGenSenRoundedB(this.tvPayRemark, true);
            // tvLineText is the only view given three adapters. The string "5 10" is handed to
            // expandTouchArea as is, and its meaning lies in that adapter.
            MBBaseBindingAdapterKt.expandTouchArea(this.tvLineText, "5 10");
            XThemeBaseBindingAdapterKt.setLine(this.tvLineText, 2);
            MBBaseBindingAdapterKt.setGenSenRoundedB(this.tvLineText, true);
            MBBaseBindingAdapterKt.setGenSenRoundedB(this.tvUserName, true);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
