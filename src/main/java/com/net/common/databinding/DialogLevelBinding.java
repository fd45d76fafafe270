/*
 * Holds non-null references to the twelve views of a dialog layout, including a PAGView, a
 * RecyclerView and a plain View, for a subclass to supply and callers to use. The constructor only
 * forwards the binding component, root and field count to ViewDataBinding and stores each view.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.libpag.PAGView;

public abstract class DialogLevelBinding extends ViewDataBinding {

    @NonNull
    public final PAGView pagFinger;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivWX;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvLevelTitle;
    @NonNull
    public final TextView tvPayRemark;
    @NonNull
    public final TextView tvLineText;
    @NonNull
    public final TextView tvUserName;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vGuideLine;

    /**
     * Four ImageViews and five TextViews sit side by side in this list. A subclass that passes
     * them out of order still compiles but binds the wrong view to each field.
     */
    public DialogLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PAGView pagFinger, ImageView ivAvatar, ImageView ivBack, ImageView ivLevel, ImageView ivWX,
        RecyclerView recyclerView, TextView tvLevel, TextView tvLevelTitle, TextView tvPayRemark,
        TextView tvLineText, TextView tvUserName, View vGuideLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagFinger = pagFinger;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivLevel = ivLevel;
        this.ivWX = ivWX;
        this.recyclerView = recyclerView;
        this.tvLevel = tvLevel;
        this.tvLevelTitle = tvLevelTitle;
        this.tvPayRemark = tvPayRemark;
        this.tvLineText = tvLineText;
        this.tvUserName = tvUserName;
        this.vGuideLine = vGuideLine;
    }

}
