// Stand-in for the binding class the data binding compiler generates for the xtheme SDK's layout
// xtheme_web (com.ned.xtheme): its bound views.
package com.ned.xtheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ned.xtheme.R;

public abstract class XthemeWebBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout webContainer;

    protected XthemeWebBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout webContainer) {
        super(bindingComponent, root, localFieldCount);
        this.webContainer = webContainer;
    }

    /**
     * Unlike generated bindings, this stub has no deprecated inflate or bind overloads taking
     * binding component as Object; only the default component is used.
     */
    @NonNull
    public static XthemeWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XthemeWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<XthemeWebBinding>inflateInternal(inflater, R.layout.xtheme_web, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XthemeWebBinding bind(@NonNull View view) {
        return (XthemeWebBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.xtheme_web);
    }
}
