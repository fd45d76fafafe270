/*
 * Holds typed references to the views of a list screen: a RecyclerView, an empty-state group with
 * its view and text, an add view, and title, back and status bar views. A subclass finds the views
 * and passes them in, and each is stored once after the ViewDataBinding constructor runs.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xtheme.component.view.MediumBoldTextView;

public abstract class ActivityPetExceptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout statusBarLayout;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final View addButtonView;

  @NonNull
  public final View emptyView;

  /**
   * Arguments bind by position. addButtonView and emptyView are both plain View, so swapping them
   * still compiles but binds the wrong views.
   */
  public ActivityPetExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ConstraintLayout statusBarLayout, Group groupEmpty,
      ImageView backIcon, RecyclerView recyclerView, TextView emptyText,
      MediumBoldTextView titleText, View addButtonView, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.statusBarLayout = statusBarLayout;
    this.groupEmpty = groupEmpty;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.addButtonView = addButtonView;
    this.emptyView = emptyView;
  }
}
