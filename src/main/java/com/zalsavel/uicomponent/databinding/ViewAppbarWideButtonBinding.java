/*
 * Wraps the view_appbar_wide_button layout in a holder exposing its icon, title and description
 * views. inflate turns the layout into a view tree and hands the root to bind. bind resolves the
 * three children by ID and stops at the first one missing, throwing with that ID's resource name.
 * The createTemplateButton field is not a child but the root ConstraintLayout itself, so it and
 * getRoot() refer to the same view.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewAppbarWideButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout createTemplateButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewAppbarWideButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout createTemplateButton, @NonNull ImageView icon,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.createTemplateButton = createTemplateButton;
    this.icon = icon;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppbarWideButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppbarWideButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root proper layout params; attachToParent false here
    // plus the addView below lets the caller choose attachment. A null parent with attachToParent
    // true would fail at addView.
    View root = inflater.inflate(R.layout.view_appbar_wide_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppbarWideButtonBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // createTemplateButton is the root view cast to ConstraintLayout rather than a looked-up
      // child, so it needs no missing-ID check. A root of another type throws ClassCastException
      // here, before any lookup runs.
      ConstraintLayout createTemplateButton = (ConstraintLayout) rootView;

      // Each assignment to id comes before its lookup so the exception can report exactly which ID
      // failed. For example, with icon present but text_description absent, bind breaks out while
      // id equals R.id.text_description.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewAppbarWideButtonBinding((ConstraintLayout) rootView, createTemplateButton,
          icon, textDescription, textTitle);
    }
    // Reached only through a break, with id naming the first missing view; getResourceName expands
    // it to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
