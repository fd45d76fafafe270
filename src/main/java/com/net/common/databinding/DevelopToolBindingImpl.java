/*
 * Turns an inflated developer-tool layout into a DevelopToolBinding. mapBindings walks the tree
 * once, placing the ScrollView root at slot 0 and each of the 24 id-tagged views at the slot given
 * by the static table. The private constructor casts those slots into the base fields, then tags
 * the root and schedules a first rebind. Nothing in the layout is bound to data, so the dirty flag
 * is the only state and executeBindings just clears it.
 */
package com.net.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ned.petmaster.R;

public class DevelopToolBindingImpl extends DevelopToolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 24 in the same order as the base constructor's parameters, so slot n
        // feeds the n-th view argument. Adding a view means a new slot, a larger array size and a
        // new cast in that position.
        sViewsWithIds.put(R.id.tvVersion, 1);
        sViewsWithIds.put(R.id.tvUserId, 2);
        sViewsWithIds.put(R.id.btnCopyUserId, 3);
        sViewsWithIds.put(R.id.tvDeviceId, 4);
        sViewsWithIds.put(R.id.btnCopyDeviceId, 5);
        sViewsWithIds.put(R.id.tvToken, 6);
        sViewsWithIds.put(R.id.btnCopyToken, 7);
        sViewsWithIds.put(R.id.btnPreventCheat, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.llEditDomain, 10);
        sViewsWithIds.put(R.id.etDomain, 11);
        sViewsWithIds.put(R.id.btnSetDomain, 12);
        sViewsWithIds.put(R.id.llEditChannel, 13);
        sViewsWithIds.put(R.id.etChannel, 14);
        sViewsWithIds.put(R.id.btnSetChannel, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.llEditTrackChannel, 17);
        sViewsWithIds.put(R.id.etTrackChannel, 18);
        sViewsWithIds.put(R.id.btnSetTrackChannel, 19);
        sViewsWithIds.put(R.id.btnTestDomain, 20);
        sViewsWithIds.put(R.id.btnReleaseDebug, 21);
        sViewsWithIds.put(R.id.btnTestActivity, 22);
        sViewsWithIds.put(R.id.btnCloseAd, 23);
        sViewsWithIds.put(R.id.btnNoAction, 24);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DevelopToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is root slot 0 plus slots 1 to 24; the size must stay above the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private DevelopToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 and 16 are cast only to View, slot 11 to EditText, and slots 14 and 18 to
        // TextView, matching the declared field types.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            );
        // The root must be a ScrollView; any other root class makes this cast throw
        // ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 and requests a rebind, so hasPendingBindings returns true until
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
            // No view is written here; the only effect is that hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
