/*
 * Keeps typed references to the welfare dialog's close image and three TextViews, tvChallenge,
 * tvContent and tvAmount. The constructor passes the root to ViewDataBinding and stores each view.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGameChallengeWelfareBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvChallenge;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvAmount;

    /**
     * The three TextView parameters share a type, so only their order keeps tvChallenge, tvContent
     * and tvAmount apart.
     */
    public DialogGameChallengeWelfareBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvChallenge, ImageView ivClose, TextView tvContent,
        TextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChallenge = tvChallenge;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvAmount = tvAmount;
    }

}
