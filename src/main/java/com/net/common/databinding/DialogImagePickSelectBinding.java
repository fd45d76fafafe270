/*
 * Holds three TextView references that a subclass finds in the inflated layout and passes up
 * through the constructor in the order album, camera, cancel; the class adds no logic of its own.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImagePickSelectBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAlbum;
    @NonNull
    public final TextView tvCamera;
    @NonNull
    public final TextView tvCancel;

    public DialogImagePickSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvAlbum, TextView tvCamera, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAlbum = tvAlbum;
        this.tvCamera = tvCamera;
        this.tvCancel = tvCancel;
    }

}
