/*
 * Holds typed references to the views of a result screen: a face view, two result texts, a type
 * view, an action button, and title, back and status bar views. A subclass finds the views and
 * passes them in, and each is stored once after the ViewDataBinding constructor runs.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xtheme.component.view.MediumBoldTextView;

public abstract class ActivityPetMeasureResultBinding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView actionButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout statusBarLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View resultFaceView;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final MediumBoldTextView resultText2;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final View typeView;

  /**
   * Arguments bind by position. actionButton, resultText2 and titleText are all
   * MediumBoldTextView, and resultFaceView and typeView are both View, so a swap still compiles
   * but binds the wrong views.
   */
  public ActivityPetMeasureResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MediumBoldTextView actionButton, ConstraintLayout containerLayout,
      ConstraintLayout statusBarLayout, ImageView backIcon, View resultFaceView,
      TextView resultText, MediumBoldTextView resultText2, MediumBoldTextView titleText,
      View typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.statusBarLayout = statusBarLayout;
    this.backIcon = backIcon;
    this.resultFaceView = resultFaceView;
    this.resultText = resultText;
    this.resultText2 = resultText2;
    this.titleText = titleText;
    this.typeView = typeView;
  }
}
