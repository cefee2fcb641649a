/*
 * Binds the conditions header layout, exposing a toggle arrow and a condition text. inflate adds
 * the views into the given parent and binds on it, and bind requires both ids to be present below
 * the root.
 */
package com.zalsavel.feature.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.insurance.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

import java.util.Objects;

public final class ViewInsuranceConditionsHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RotatableArrow imageToggle;

  @NonNull
  public final TextView textCondition;

  private ViewInsuranceConditionsHeaderBinding(@NonNull View rootView,
      @NonNull RotatableArrow imageToggle, @NonNull TextView textCondition) {
    this.rootView = rootView;
    this.imageToggle = imageToggle;
    this.textCondition = textCondition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceConditionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are inflated straight into parent, which bind then searches, so getRoot is that
    // parent.
    inflater.inflate(R.layout.view_insurance_conditions_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInsuranceConditionsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // image_toggle is checked first, so if both views are missing the message names it; a view
    // under that id that is not a RotatableArrow throws ClassCastException instead.
    missingId: {
      id = R.id.image_toggle;
      RotatableArrow imageToggle = ViewBindings.findChildViewById(rootView, id);
      if (imageToggle == null) {
        break missingId;
      }

      id = R.id.text_condition;
      TextView textCondition = ViewBindings.findChildViewById(rootView, id);
      if (textCondition == null) {
        break missingId;
      }

      return new ViewInsuranceConditionsHeaderBinding(rootView, imageToggle, textCondition);
    }
    // Reached only after a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
