/*
 * Binds the insurance condition layout, giving typed access to two images and two text views.
 * inflate places the layout's views inside the given parent and binds against that parent, which
 * becomes the root; bind checks the four ids in order and throws on the first one missing.
 */
package com.zalsavel.feature.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.insurance.R;

import java.util.Objects;

public final class ViewInsuranceConditionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconCondition;

  @NonNull
  public final ImageView imageAdditional;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewInsuranceConditionBinding(@NonNull View rootView, @NonNull ImageView iconCondition,
      @NonNull ImageView imageAdditional, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.iconCondition = iconCondition;
    this.imageAdditional = imageAdditional;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceConditionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, because the layout is inflated directly into it and bind
    // then searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_insurance_condition, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInsuranceConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findChildViewById is generic, so each result is cast on assignment; a view of another class
    // under one of these ids throws ClassCastException rather than returning null.
    missingId: {
      id = R.id.icon_condition;
      ImageView iconCondition = ViewBindings.findChildViewById(rootView, id);
      if (iconCondition == null) {
        break missingId;
      }

      id = R.id.image_additional;
      ImageView imageAdditional = ViewBindings.findChildViewById(rootView, id);
      if (imageAdditional == null) {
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

      // rootView is stored as given, so after inflate the binding's root is the caller's parent.
      return new ViewInsuranceConditionBinding(rootView, iconCondition, imageAdditional,
          textDescription, textTitle);
    }
    // The id left by the failed lookup becomes a readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
