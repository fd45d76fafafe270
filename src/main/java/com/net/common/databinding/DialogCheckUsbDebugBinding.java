/*
 * Holds the USB-debug dialog's single confirm TextView, assigned once by the constructor from the
 * view DialogCheckUsbDebugBindingImpl casts out of slot 1.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCheckUsbDebugBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnConfirm;

    public DialogCheckUsbDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
    }

}
