/*
 * Holds direct references to the mine tab's name text and its five entry rows, so the code driving
 * the tab can reach them without searching the view tree. A concrete subclass finds the views
 * under the inflated root and passes them in through the constructor. The constructor hands the
 * component, root and observed-field count to ViewDataBinding.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the mine tab: the user name and the entries (privacy policy, user agreement, feedback,
 * contact, update).
 */
public abstract class FragmentMainMineBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;
    @NonNull
    public final ConstraintLayout clPrivatePolicy;
    @NonNull
    public final ConstraintLayout clUsePolicy;
    @NonNull
    public final ConstraintLayout clFeedback;
    @NonNull
    public final ConstraintLayout clContact;
    @NonNull
    public final ConstraintLayout clUpdate;

    /**
     * Each view is stored once into a final field, so the references cannot be swapped later.
     * Callers must pass views that belong to the same root that super receives.
     */
    public FragmentMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvName, ConstraintLayout clPrivatePolicy, ConstraintLayout clUsePolicy,
        ConstraintLayout clFeedback, ConstraintLayout clContact, ConstraintLayout clUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.clPrivatePolicy = clPrivatePolicy;
        this.clUsePolicy = clUsePolicy;
        this.clFeedback = clFeedback;
        this.clContact = clContact;
        this.clUpdate = clUpdate;
    }

}
