/*
 * Binds the level-up dialog from a ten-slot array. Five views come from sViewsWithIds at slots 5
 * to 9, while the root and slots 1 to 4 come from binding tags. The constructor passes eight casts
 * to the base in parameter order, keeps the root and the StrokeTextView at slot 3 itself, and then
 * clears the tags of the tag-found views. On the one dirty bit, executeBindings styles three text
 * views and loads a PAG asset into pagMain.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ned.petmaster.R;
import com.net.common.base.MBBaseBindingAdapterKt;
import com.net.common.view.StrokeTextView;
import com.xtheme.ext.PAGViewExtKt;

import org.libpag.PAGView;

public class DialogLevelUpBindingImpl extends DialogLevelUpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivTitle's slot 5 must match bindings[5] in the constructor; a change to either side has
        // to be made on both.
        sViewsWithIds.put(R.id.ivTitle, 5);
        sViewsWithIds.put(R.id.pagLevel, 6);
        sViewsWithIds.put(R.id.llInfo, 7);
        sViewsWithIds.put(R.id.clBtn, 8);
        sViewsWithIds.put(R.id.ivBtn, 9);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final StrokeTextView mboundView3;

    public DialogLevelUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9, with ivBtn's slot being the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogLevelUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order. For example, slot 8 goes to clBtn, slot 1 to
        // pagMain and slot 4 to tvStroke.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayoutCompat) bindings[7]
            , (PAGView) bindings[6]
            , (PAGView) bindings[1]
            , (TextView) bindings[2]
            , (StrokeTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView3 is a second StrokeTextView, separate from tvStroke at slot 4; both receive
        // the same style in executeBindings.
        this.mboundView3 = (StrokeTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the binding tags on slots 1, 2 and 4; the id-mapped views at slots 5 to 9 keep
        // theirs.
        this.pagMain.setTag(null);
        this.tvInfo.setTag(null);
        this.tvStroke.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags were copied and cleared just above, so this block runs once for each
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            MBBaseBindingAdapterKt.setGenSenRoundedB(this.mboundView3, true);
            PAGViewExtKt.loadPagFromAsset(this.pagMain, "pag/\u5f39\u7a97-\u5347\u7ea7\u6210\u529f.pag", true, 1, -1, false);
            MBBaseBindingAdapterKt.setGenSenRoundedB(this.tvInfo, true);
            MBBaseBindingAdapterKt.setGenSenRoundedB(this.tvStroke, true);
        }
    }
    /**
     * Starts all-ones; the constructor's invalidateAll then lowers it to 0x1L.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
