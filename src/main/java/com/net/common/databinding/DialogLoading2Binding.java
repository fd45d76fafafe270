/*
 * Holds a message TextView, a ConstraintLayout and a PAGView for a loading layout, and adds static
 * inflate factories. Both factories end in inflateInternal with R.layout.dialog_loading2, a null
 * parent and attachToParent false, so the caller must add the returned root to a parent or window
 * itself.
 */
package com.net.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ned.petmaster.R;

import org.libpag.PAGView;

public abstract class DialogLoading2Binding extends ViewDataBinding {

    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final PAGView pagLoading;

    public DialogLoading2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvMessage, ConstraintLayout clRoot, PAGView pagLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
        this.clRoot = clRoot;
        this.pagLoading = pagLoading;
    }

    /**
     * Delegates using DataBindingUtil's default component. The cast in the other overload assumes
     * the layout is bound to this binding type.
     */
    @NonNull
    public static DialogLoading2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoading2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ((DialogLoading2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading2, null, false, bindingComponent));
    }

}
