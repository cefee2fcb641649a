/*
 * Holds typed references to the comment text and name text of one
 * item_travel_privileges_condition_step row, whose root is a ConstraintLayout. Both inflate
 * overloads inflate that layout and then call bind. bind looks up the comment first and the name
 * second. It builds the binding only if both are present; otherwise it throws with the resource
 * name of the first one missing.
 */
package com.zalsavel.feature.travelprivileges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.travelprivileges.R;

public final class ItemTravelPrivilegesConditionStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textStepComment;

  @NonNull
  public final MaterialTextView textStepName;

  private ItemTravelPrivilegesConditionStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textStepComment, @NonNull MaterialTextView textStepName) {
    this.rootView = rootView;
    this.textStepComment = textStepComment;
    this.textStepName = textStepName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelPrivilegesConditionStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelPrivilegesConditionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent gives the root that parent's layout
    // params without adding it; adding happens below if requested.
    View root = inflater.inflate(R.layout.item_travel_privileges_condition_step, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelPrivilegesConditionStepBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.text_step_comment;
      MaterialTextView textStepComment = ViewBindings.findChildViewById(rootView, id);
      if (textStepComment == null) {
        break missingId;
      }

      id = R.id.text_step_name;
      MaterialTextView textStepName = ViewBindings.findChildViewById(rootView, id);
      if (textStepName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ItemTravelPrivilegesConditionStepBinding((ConstraintLayout) rootView,
          textStepComment, textStepName);
    }
    // For example, if the comment text is missing, id is still R.id.text_step_comment, and the
    // name lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
