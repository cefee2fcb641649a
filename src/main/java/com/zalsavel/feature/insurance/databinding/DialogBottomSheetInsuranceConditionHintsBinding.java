/*
 * Binds the condition-hints bottom sheet layout to typed fields. inflate builds the view tree from
 * the layout resource and passes its root to bind, which looks up the bar icon and the hints text
 * and wraps them together with the root. If the layout lacks either view, bind throws a
 * NullPointerException that names the missing id, so the layout and this class must stay in step.
 */
package com.zalsavel.feature.insurance.databinding;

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
import com.zalsavel.feature.insurance.R;

public final class DialogBottomSheetInsuranceConditionHintsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBar;

  @NonNull
  public final MaterialTextView textHints;

  /**
   * Private so that every instance comes from bind, which has already checked that all views
   * exist.
   */
  private DialogBottomSheetInsuranceConditionHintsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconBar, @NonNull MaterialTextView textHints) {
    this.rootView = rootView;
    this.iconBar = iconBar;
    this.textHints = textHints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetInsuranceConditionHintsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's top element are not applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetInsuranceConditionHintsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and bind receives the layout root rather than the parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_insurance_condition_hints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetInsuranceConditionHintsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.icon_bar;
      ImageView iconBar = ViewBindings.findChildViewById(rootView, id);
      if (iconBar == null) {
        break missingId;
      }

      id = R.id.text_hints;
      MaterialTextView textHints = ViewBindings.findChildViewById(rootView, id);
      if (textHints == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new DialogBottomSheetInsuranceConditionHintsBinding((ConstraintLayout) rootView,
          iconBar, textHints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
