/*
 * Locates the thirteen child views of a red pack withdrawal row by id inside its FrameLayout root
 * and passes them, typed, to ItemTixianRedMainBinding. The static table assigns slots 1 to 13,
 * mapBindings fills an array of fourteen, and the private constructor casts slot by slot into the
 * parent's argument order. The binding has no variables, so after construction its only work is
 * clearing one dirty flag.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ned.petmaster.R;

public class ItemTixianRedMainBindingImpl extends ItemTixianRedMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot number written next to each id decides which field the view ends up in: slot 1
        // becomes llContent, slots 2 to 5 the four progress segment views, and so on down the
        // constructor's argument list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.l, 2);
        sViewsWithIds.put(R.id.m, 3);
        sViewsWithIds.put(R.id.j, 4);
        sViewsWithIds.put(R.id.k, 5);
        sViewsWithIds.put(R.id.h, 6);
        sViewsWithIds.put(R.id.c, 7);
        sViewsWithIds.put(R.id.i, 8);
        sViewsWithIds.put(R.id.e, 9);
        sViewsWithIds.put(R.id.f, 10);
        sViewsWithIds.put(R.id.g, 11);
        sViewsWithIds.put(R.id.b, 12);
        sViewsWithIds.put(R.id.d, 13);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTixianRedMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root in slot 0 plus thirteen ids; each id added to the table needs
        // this size raised by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemTixianRedMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 are cast only to View, so any view type fits there, while the other slots
        // throw ClassCastException if the layout's type differs.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
