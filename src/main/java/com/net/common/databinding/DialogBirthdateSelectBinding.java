/*
 * Gives birth-date dialog code typed, final references to its cancel and confirm texts and to the
 * DateWheelLayout date picker. The constructor sets them once, in the same order as the Impl's
 * slots 1 to 3.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public abstract class DialogBirthdateSelectBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final DateWheelLayout wheelLayout;

    public DialogBirthdateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel, TextView btnConfirm, DateWheelLayout wheelLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.wheelLayout = wheelLayout;
    }

}
