/*
 * Holds final references to five views of one dialog: the adContainer FrameLayout, two
 * ConstraintLayout panels named clCenter and clCenter2, and two plain views named v1 and v2.
 * Because v1 and v2 are typed as View, a widget of any class with those ids passes the subclass
 * casts.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectTxWayBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ConstraintLayout clCenter;
    @NonNull
    public final ConstraintLayout clCenter2;
    @NonNull
    public final View v1;
    @NonNull
    public final View v2;

    public DialogSelectTxWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adContainer, ConstraintLayout clCenter, ConstraintLayout clCenter2, View v1,
        View v2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.clCenter = clCenter;
        this.clCenter2 = clCenter2;
        this.v1 = v1;
        this.v2 = v2;
    }

}
