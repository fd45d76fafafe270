/*
 * Holds typed references to the views of a weight entry form: weight and name inputs, a day row
 * with its text, a frame layout, a label, delete and save texts, and title, back and status bar
 * views. A subclass finds the views and passes them to the constructor, which stores each one once
 * and never reassigns it.
 */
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

public abstract class ActivityPetWeightAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout statusBarLayout;

  @NonNull
  public final EditText edWeight;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * Despite its tv prefix, tvName is an EditText, like edWeight.
   */
  @NonNull
  public final EditText tvName;

  /**
   * Arguments are positional. edWeight and tvName are both EditText, and label1Text,
   * deleteText, tvDay and saveText are all TextView, so a reordered call still compiles but binds the
   * wrong views.
   */
  public ActivityPetWeightAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ConstraintLayout statusBarLayout, EditText edWeight,
      ImageView backIcon, LinearLayout dayLayout, FrameLayout frameLayout, TextView label1Text,
      TextView deleteText, TextView tvDay, TextView saveText,
      MediumBoldTextView titleText, EditText tvName) {
    // The ViewDataBinding constructor runs first, with the binding component, root view and local
    // field count, before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.statusBarLayout = statusBarLayout;
    this.edWeight = edWeight;
    this.backIcon = backIcon;
    this.dayLayout = dayLayout;
    this.frameLayout = frameLayout;
    this.label1Text = label1Text;
    this.deleteText = deleteText;
    this.tvDay = tvDay;
    this.saveText = saveText;
    this.titleText = titleText;
    this.tvName = tvName;
  }
}
