/*
 * Abstract holder exposing the exception type dialog's closeImage, assigned once from its
 * constructor and never reassigned.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogExceptionTypeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;

    public DialogExceptionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
    }

}
