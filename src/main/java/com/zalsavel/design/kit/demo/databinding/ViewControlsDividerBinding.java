/*
 * Gives typed access to the divider controls layout: two spinners, their two labels and a
 * ConstraintLayout barrier. inflate builds the view tree from the layout resource and passes its
 * root to bind. bind finds each child by id in field order and throws on the first one that is
 * missing. Otherwise it wraps all of them, with the root, in a new instance.
 */
package com.zalsavel.design.kit.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.demo.R;

public final class ViewControlsDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view, so it carries an id and is looked up like the
   * visible controls.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView labelMargins;

  @NonNull
  public final MaterialTextView labelType;

  @NonNull
  public final AppCompatSpinner spinnerMargins;

  @NonNull
  public final AppCompatSpinner spinnerType;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private ViewControlsDividerBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialTextView labelMargins, @NonNull MaterialTextView labelType,
      @NonNull AppCompatSpinner spinnerMargins, @NonNull AppCompatSpinner spinnerType) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.labelMargins = labelMargins;
    this.labelType = labelType;
    this.spinnerMargins = spinnerMargins;
    this.spinnerType = spinnerType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's own root, not parent, is returned and bound;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_controls_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding happens after addView, a missing child still leaves the root attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ViewControlsDividerBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id kept for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the missing view for the
    // message below.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.label_margins;
      MaterialTextView labelMargins = ViewBindings.findChildViewById(rootView, id);
      if (labelMargins == null) {
        break missingId;
      }

      id = R.id.label_type;
      MaterialTextView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
        break missingId;
      }

      id = R.id.spinner_margins;
      AppCompatSpinner spinnerMargins = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMargins == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      AppCompatSpinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ViewControlsDividerBinding((ConstraintLayout) rootView, barrier, labelMargins,
          labelType, spinnerMargins, spinnerType);
    }
    // Converts the numeric id to its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
