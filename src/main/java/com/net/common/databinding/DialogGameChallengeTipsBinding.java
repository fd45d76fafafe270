/*
 * Holds the tips dialog's views as typed fields: a Group, a close image, a tips image and four
 * TextViews named continueButton, quitButton, retainButton and tVChallengeTips. The constructor
 * passes the root to ViewDataBinding and stores each reference once.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGameChallengeTipsBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view
     * it references in the layout.
     */
    @NonNull
    public final Group backGroup;
    @NonNull
    public final TextView continueButton;
    @NonNull
    public final ImageView imgCloseTips;
    @NonNull
    public final TextView quitButton;
    @NonNull
    public final TextView retainButton;
    @NonNull
    public final TextView tVChallengeTips;
    @NonNull
    public final ImageView tipsImage;

    public DialogGameChallengeTipsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Group backGroup, TextView continueButton, ImageView imgCloseTips,
        TextView quitButton, TextView retainButton, TextView tVChallengeTips, ImageView tipsImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backGroup = backGroup;
        this.continueButton = continueButton;
        this.imgCloseTips = imgCloseTips;
        this.quitButton = quitButton;
        this.retainButton = retainButton;
        this.tVChallengeTips = tVChallengeTips;
        this.tipsImage = tipsImage;
    }

}
