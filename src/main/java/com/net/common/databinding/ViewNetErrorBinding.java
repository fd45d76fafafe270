/*
 * Abstract binding that exposes the root LinearLayout and the title bar as public final fields.
 * The constructor sets them once from views the subclass has already looked up.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xtheme.component.view.XThemeTitleBar;

/**
 * Views of the network-error page: its root (layoutNetError) and its title bar, whose left
 * button retries.
 */
public abstract class ViewNetErrorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutNetError;
    @NonNull
    public final XThemeTitleBar titleBar;

    public ViewNetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutNetError, XThemeTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // In ViewNetErrorBindingImpl the same view object arrives both as _root and as
        // layoutNetError.
        this.layoutNetError = layoutNetError;
        this.titleBar = titleBar;
    }

}
