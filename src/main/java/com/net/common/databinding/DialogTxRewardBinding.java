/*
 * Abstract base that holds eight final view references for a dialog layout: two ConstraintLayouts,
 * three PAGViews, a TextView, a FrameLayout and a plain View. Its constructor forwards the
 * component, root and local field count to ViewDataBinding and stores each view it is given.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.libpag.PAGView;

public abstract class DialogTxRewardBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout centerLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dialogMainLayout;

  @NonNull
  public final PAGView fireworksPag;

  @NonNull
  public final PAGView bgLightPag;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final android.widget.FrameLayout bottomFrame;

  @NonNull
  public final View redView;

  @NonNull
  public final PAGView popupRewardPag;

  /**
   * The subclass decides which binding slot fills each parameter; this class does no lookup or
   * casting of its own.
   */
  public DialogTxRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout centerLayout,
      androidx.constraintlayout.widget.ConstraintLayout dialogMainLayout, PAGView fireworksPag,
      PAGView bgLightPag, TextView sureText, android.widget.FrameLayout bottomFrame, View redView,
      PAGView popupRewardPag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLayout = centerLayout;
    this.dialogMainLayout = dialogMainLayout;
    this.fireworksPag = fireworksPag;
    this.bgLightPag = bgLightPag;
    this.sureText = sureText;
    this.bottomFrame = bottomFrame;
    this.redView = redView;
    this.popupRewardPag = popupRewardPag;
  }

}
