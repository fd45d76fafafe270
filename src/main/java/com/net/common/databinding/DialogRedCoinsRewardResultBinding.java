/*
 * Holds final references to the nine views of one dialog: a PAGView vTitle and two mirrored sides,
 * each with a FrameLayout, a PAGView, an ImageView and a TextView. The left side is flLeft,
 * pagLeft, vIcon and tvLeft, and the right side is flRight, pagRight, vIconWx and tvRight. A
 * subclass supplies every view by position.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.libpag.PAGView;

public abstract class DialogRedCoinsRewardResultBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flLeft;
    @NonNull
    public final FrameLayout flRight;
    @NonNull
    public final PAGView pagLeft;
    @NonNull
    public final PAGView pagRight;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final ImageView vIcon;
    @NonNull
    public final ImageView vIconWx;
    @NonNull
    public final PAGView vTitle;

    /**
     * Parameters are grouped by type rather than by side, so left and right views alternate in the
     * list.
     */
    public DialogRedCoinsRewardResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout flLeft, FrameLayout flRight, PAGView pagLeft,
        PAGView pagRight, TextView tvLeft, TextView tvRight, ImageView vIcon, ImageView vIconWx,
        PAGView vTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLeft = flLeft;
        this.flRight = flRight;
        this.pagLeft = pagLeft;
        this.pagRight = pagRight;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.vIcon = vIcon;
        this.vIconWx = vIconWx;
        this.vTitle = vTitle;
    }

}
