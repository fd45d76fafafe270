package com.net.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xtheme.component.view.MediumBoldTextView;

/**
 * Holds the weight entry views. Every field is set once in the constructor and is never null.
 */
public abstract class ActivityPetWeightAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout statusBarLayout;

  @NonNull
  public final EditText weightInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout weightLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView label2Text;

  @NonNull
  public final EditText dateInput;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * Arguments are positional. weightInput and dateInput are both EditText, and label1Text,
   * label2Text and unitText are all TextView, so a reordered call still compiles but binds the
   * wrong views.
   */
  public ActivityPetWeightAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ConstraintLayout statusBarLayout, EditText weightInput,
      ImageView backIcon, LinearLayout weightLayout, FrameLayout frameLayout, TextView label1Text,
      TextView label2Text, EditText dateInput, TextView unitText,
      MediumBoldTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.statusBarLayout = statusBarLayout;
    this.weightInput = weightInput;
    this.backIcon = backIcon;
    this.weightLayout = weightLayout;
    this.frameLayout = frameLayout;
    this.label1Text = label1Text;
    this.label2Text = label2Text;
    this.dateInput = dateInput;
    this.unitText = unitText;
    this.titleText = titleText;
  }
}
