// Stand-in for the binding class the data binding compiler generates for the xtheme SDK's layout
// xtheme_dialog_common (com.ned.xtheme): its bound views.
package com.ned.xtheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ned.xtheme.R;

public abstract class XthemeDialogCommonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvLeftOrUp;
    @NonNull
    public final android.widget.TextView tvRightOrDown;

    protected XthemeDialogCommonBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView tvContent, android.widget.TextView tvLeftOrUp,
            android.widget.TextView tvRightOrDown) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvLeftOrUp = tvLeftOrUp;
        this.tvRightOrDown = tvRightOrDown;
    }

    /**
     * Generated bindings also have deprecated inflate and bind overloads taking a binding
     * component as Object; this stub lacks them, so only the default component can be used.
     */
    @NonNull
    public static XthemeDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XthemeDialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<XthemeDialogCommonBinding>inflateInternal(inflater, R.layout.xtheme_dialog_common, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XthemeDialogCommonBinding bind(@NonNull View view) {
        return (XthemeDialogCommonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.xtheme_dialog_common);
    }
}
