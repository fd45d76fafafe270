/*
 * Holds final, typed references to the views of a form screen: two text inputs, day and type rows
 * with their labels, an image row, a frame for a list, and title, back, delete and submit
 * controls. A subclass looks the views up and passes them to the constructor. The constructor
 * hands the binding component, root view and local field count to ViewDataBinding first, then
 * stores each view once, and nothing here reassigns them.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xtheme.component.view.MediumBoldTextView;

public abstract class ActivityPetExceptionAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout statusBarLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final LinearLayoutCompat imagesLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final FrameLayout recyclerFrame;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final TextView typeText;

  /**
   * Arguments bind by position only. contentInput and nameInput are both EditText, and dayText,
   * deleteText, submitText and typeText are all TextView, so swapping two of them still compiles
   * but binds the wrong views.
   */
  public ActivityPetExceptionAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ConstraintLayout statusBarLayout, ImageView backIcon,
      LinearLayout dayLayout, LinearLayoutCompat imagesLayout, LinearLayout typeLayout,
      FrameLayout recyclerFrame, EditText contentInput, TextView dayText, TextView deleteText,
      EditText nameInput, TextView submitText, MediumBoldTextView titleText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.statusBarLayout = statusBarLayout;
    this.backIcon = backIcon;
    this.dayLayout = dayLayout;
    this.imagesLayout = imagesLayout;
    this.typeLayout = typeLayout;
    this.recyclerFrame = recyclerFrame;
    this.contentInput = contentInput;
    this.dayText = dayText;
    this.deleteText = deleteText;
    this.nameInput = nameInput;
    this.submitText = submitText;
    this.titleText = titleText;
    this.typeText = typeText;
  }
}
