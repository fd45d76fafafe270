/*
 * Holds four typed view references (two MediumBoldTextViews, a ConstraintLayout and a TextView)
 * that a subclass resolves from the inflated layout and passes up through the constructor. The
 * abstract base finds no views itself.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xtheme.component.view.MediumBoldTextView;

public abstract class DialogHasSimBinding extends ViewDataBinding {

    @NonNull
    public final MediumBoldTextView btnAgree;
    @NonNull
    public final ConstraintLayout clTips;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final MediumBoldTextView tvTitle;

    /**
     * Arguments arrive already cast, and the fields are final, so each reference is fixed once
     * super has run.
     */
    public DialogHasSimBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MediumBoldTextView btnAgree, ConstraintLayout clTips, TextView tvContent,
        MediumBoldTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.clTips = clTips;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

}
