/*
 * Abstract base holding seven final view references for a dialog layout: two ConstraintLayouts, an
 * ImageView, a TextView, a FrameLayout and two plain Views. Its constructor forwards the
 * component, root and field count to ViewDataBinding and stores each view unchanged.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class DialogTxTipsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout centerLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dialogMainLayout;

  @NonNull
  public final android.widget.ImageView buttonImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final android.widget.FrameLayout bottomFrame;

  @NonNull
  public final View closeView;

  @NonNull
  public final View titleView;

  /**
   * Each argument comes from a slot chosen by the subclass, and parameter order, not slot order,
   * decides which field gets which view.
   */
  public DialogTxTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout centerLayout,
      androidx.constraintlayout.widget.ConstraintLayout dialogMainLayout,
      android.widget.ImageView buttonImage, TextView tvContent, android.widget.FrameLayout bottomFrame,
      View closeView, View titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLayout = centerLayout;
    this.dialogMainLayout = dialogMainLayout;
    this.buttonImage = buttonImage;
    this.tvContent = tvContent;
    this.bottomFrame = bottomFrame;
    this.closeView = closeView;
    this.titleView = titleView;
  }

}
