/*
 * Holds the fail dialog's views as fields: tvContinue, ivClose, the PAGView pagFail and tvTip. The
 * constructor passes the root to ViewDataBinding and stores each view once.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.libpag.PAGView;

public abstract class DialogGameFailBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final ImageView ivClose;
    /**
     * A libpag PAGView; this binding only stores it and never loads or plays anything in it.
     */
    @NonNull
    public final PAGView pagFail;
    @NonNull
    public final TextView tvTip;

    public DialogGameFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvContinue, ImageView ivClose, PAGView pagFail, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContinue = tvContinue;
        this.ivClose = ivClose;
        this.pagFail = pagFail;
        this.tvTip = tvTip;
    }

}
