// Stand-in for the binding class the data binding compiler generates for the xtheme SDK's layout
// xtheme_dialog_loading3 (com.ned.xtheme): its bound views.
package com.ned.xtheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ned.xtheme.R;

public abstract class XthemeDialogLoading3Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvMessage;

    protected XthemeDialogLoading3Binding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvMessage) {
        super(bindingComponent, root, localFieldCount);
        this.tvMessage = tvMessage;
    }

    /**
     * Unlike generated bindings, this stub has no deprecated inflate or bind overloads taking
     * binding component as Object; only the default component is used.
     */
    @NonNull
    public static XthemeDialogLoading3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XthemeDialogLoading3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<XthemeDialogLoading3Binding>inflateInternal(inflater, R.layout.xtheme_dialog_loading3, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XthemeDialogLoading3Binding bind(@NonNull View view) {
        return (XthemeDialogLoading3Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.xtheme_dialog_loading3);
    }
}
