/*
 * Holds final references to the pagTop PAGView and three text views, tvRate, tvRate2 and tvSure,
 * of one dialog layout. A subclass finds them in the inflated tree and passes them to the
 * constructor by position.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.libpag.PAGView;

public abstract class DialogRateUpBinding extends ViewDataBinding {

    @NonNull
    public final PAGView pagTop;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvRate2;
    @NonNull
    public final TextView tvSure;

    public DialogRateUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PAGView pagTop, TextView tvRate, TextView tvRate2, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagTop = pagTop;
        this.tvRate = tvRate;
        this.tvRate2 = tvRate2;
        this.tvSure = tvSure;
    }

}
