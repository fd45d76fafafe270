/*
 * Eleven views of the WeChat login page are public final fields, set once by the constructor; the
 * login area and the cache-scan cover both live in this one binding, so the page reaches both
 * through one object.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.libpag.PAGView;

/**
 * Views of the WeChat login page: the login area (loginLayout, btnLogin, ivAgreement,
 * tvAgreement) and the cache-scan cover (cleanLayout, scanningLayout, scanAnimView, tvTotalCache,
 * tvScanProgress, tvScanTip, cleanDoneView).
 */
public abstract class ActivityLoginWechatBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final ImageView ivAgreement;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final FrameLayout cleanLayout;
    @NonNull
    public final LinearLayout scanningLayout;
    /**
     * PAGView comes from libpag; the layout must use that type at this slot, or the
     * implementation's cast fails.
     */
    @NonNull
    public final PAGView scanAnimView;
    @NonNull
    public final TextView tvTotalCache;
    @NonNull
    public final TextView tvScanProgress;
    @NonNull
    public final TextView tvScanTip;
    @NonNull
    public final TextView cleanDoneView;

    /**
     * Order must match the implementation's lookup slots 1 to 11, loginLayout first and
     * cleanDoneView last; several are TextViews, so a swap would still compile but bind the wrong
     * views.
     */
    public ActivityLoginWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout loginLayout, TextView btnLogin, ImageView ivAgreement, TextView tvAgreement,
        FrameLayout cleanLayout, LinearLayout scanningLayout, PAGView scanAnimView,
        TextView tvTotalCache, TextView tvScanProgress, TextView tvScanTip,
        TextView cleanDoneView) {
        // The observed-field count is forwarded unchanged; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLayout = loginLayout;
        this.btnLogin = btnLogin;
        this.ivAgreement = ivAgreement;
        this.tvAgreement = tvAgreement;
        this.cleanLayout = cleanLayout;
        this.scanningLayout = scanningLayout;
        this.scanAnimView = scanAnimView;
        this.tvTotalCache = tvTotalCache;
        this.tvScanProgress = tvScanProgress;
        this.tvScanTip = tvScanTip;
        this.cleanDoneView = cleanDoneView;
    }

}
