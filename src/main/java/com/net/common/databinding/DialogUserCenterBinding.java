/*
 * Holds references to every view of a dialog layout so callers can reach them without lookups, and
 * passes the binding component, root and local field count on to ViewDataBinding. A concrete
 * subclass finds the views and calls the constructor once. After that the fields never change.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances exist only through a subclass that supplies every view. Callers read the
 * public final fields directly, and each field keeps the same view for the binding's whole life.
 */
public abstract class DialogUserCenterBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout btnLeft;
    @NonNull
    public final FrameLayout btnRight;
    /**
     * cb1 to cb4 are typed as plain View, so without a cast only View methods such as click
     * listeners, background and visibility are available. Their labels are the separate cb1Text to
     * cb4Text fields.
     */
    @NonNull
    public final View cb1;
    @NonNull
    public final View cb2;
    @NonNull
    public final View cb3;
    @NonNull
    public final View cb4;
    @NonNull
    public final ConstraintLayout clCenter;
    @NonNull
    public final ConstraintLayout clDialogMain;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final View ivHeadBg;
    @NonNull
    public final TextView cb1Text;
    @NonNull
    public final TextView cb2Text;
    @NonNull
    public final TextView cb3Text;
    @NonNull
    public final TextView cb4Text;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView inviteCodeText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final View vArrow;
    @NonNull
    public final View vClose;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one call on
     * vFeedback shows or hides all of them together.
     */
    @NonNull
    public final Group vFeedback;
    @NonNull
    public final View vPersonCenter;
    @NonNull
    public final View vTitle;

    public DialogUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout btnLeft, FrameLayout btnRight, View cb1, View cb2, View cb3, View cb4,
        ConstraintLayout clCenter, ConstraintLayout clDialogMain, ImageView ivHead, View ivHeadBg,
        TextView cb1Text, TextView cb2Text, TextView cb3Text, TextView cb4Text, TextView infoText,
        TextView inviteCodeText, TextView headerText, TextView agreementText, TextView privacyText,
        TextView tvFeedback, View vArrow, View vClose, Group vFeedback, View vPersonCenter,
        View vTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.cb1 = cb1;
        this.cb2 = cb2;
        this.cb3 = cb3;
        this.cb4 = cb4;
        this.clCenter = clCenter;
        this.clDialogMain = clDialogMain;
        this.ivHead = ivHead;
        this.ivHeadBg = ivHeadBg;
        this.cb1Text = cb1Text;
        this.cb2Text = cb2Text;
        this.cb3Text = cb3Text;
        this.cb4Text = cb4Text;
        this.infoText = infoText;
        this.inviteCodeText = inviteCodeText;
        this.headerText = headerText;
        this.agreementText = agreementText;
        this.privacyText = privacyText;
        this.tvFeedback = tvFeedback;
        this.vArrow = vArrow;
        this.vClose = vClose;
        this.vFeedback = vFeedback;
        this.vPersonCenter = vPersonCenter;
        this.vTitle = vTitle;
    }

}
