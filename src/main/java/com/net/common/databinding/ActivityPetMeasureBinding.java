/*
 * Holds typed references to the views of a measuring form: age and weight inputs in their rows,
 * and a sex row with two choice layouts, each holding a plain View and a label. It also holds a
 * type view and title, back and submit controls. A subclass finds the views and passes them to the
 * constructor, which stores each one once after ViewDataBinding's constructor runs.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xtheme.component.view.MediumBoldTextView;

/**
 * Views of the measuring form. Field names do not all follow the layout ids: the subclass fills
 * submitButton from btnGo, boyView from vb, girlView from vg, and label1Text and label2Text from
 * tv1 and tv2.
 */
public abstract class ActivityPetMeasureBinding extends ViewDataBinding {
  /**
   * Comes first among the views, before containerLayout, unlike the other bindings here where
   * containerLayout leads.
   */
  @NonNull
  public final MediumBoldTextView submitButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout statusBarLayout;

  @NonNull
  public final EditText editAge;

  @NonNull
  public final EditText editWeight;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout boyLayout;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final LinearLayout weightLayout;

  @NonNull
  public final LinearLayout girlLayout;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView label2Text;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final View typeView;

  @NonNull
  public final View boyView;

  @NonNull
  public final View girlView;

  /**
   * Arguments bind by position, and many share a type: editAge and editWeight; the five
   * LinearLayouts; label1Text and label2Text; typeView, boyView and girlView; and submitButton
   * with titleText. Swapping two of the same type still compiles but binds the wrong views.
   */
  public ActivityPetMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView submitButton, ConstraintLayout containerLayout,
      ConstraintLayout statusBarLayout, EditText editAge, EditText editWeight,
      ImageView backIcon, LinearLayout boyLayout, LinearLayout ageLayout,
      LinearLayout weightLayout, LinearLayout girlLayout, LinearLayout sexLayout,
      TextView label1Text, TextView label2Text, MediumBoldTextView titleText, View typeView,
      View boyView, View girlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.containerLayout = containerLayout;
    this.statusBarLayout = statusBarLayout;
    this.editAge = editAge;
    this.editWeight = editWeight;
    this.backIcon = backIcon;
    this.boyLayout = boyLayout;
    this.ageLayout = ageLayout;
    this.weightLayout = weightLayout;
    this.girlLayout = girlLayout;
    this.sexLayout = sexLayout;
    this.label1Text = label1Text;
    this.label2Text = label2Text;
    this.titleText = titleText;
    this.typeView = typeView;
    this.boyView = boyView;
    this.girlView = girlView;
  }
}
