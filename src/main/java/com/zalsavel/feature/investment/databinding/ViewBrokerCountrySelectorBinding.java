/*
 * Wraps the view_broker_country_selector layout, a ConstraintLayout root with an arrow image and
 * two text views, in an object that exposes those views as fields. inflate creates the root
 * detached and optionally adds it to the parent. bind then resolves the three children in order
 * before building the binding.
 */
package com.zalsavel.feature.investment.databinding;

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
import com.zalsavel.feature.investment.R;

public final class ViewBrokerCountrySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageArrowRight;

  @NonNull
  public final MaterialTextView textCountry;

  @NonNull
  public final MaterialTextView textDescription;

  private ViewBrokerCountrySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageArrowRight, @NonNull MaterialTextView textCountry,
      @NonNull MaterialTextView textDescription) {
    this.rootView = rootView;
    this.imageArrowRight = imageArrowRight;
    this.textCountry = textCountry;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrokerCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root gets no layout params from a parent and
    // is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrokerCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout params from parent without
    // attaching; addView attaches only on request, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_broker_country_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrokerCountrySelectorBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id left at that view's ID; e.g. if
    // text_country is missing the lookups stop there and the message names text_country, not
    // text_description.
    missingId: {
      id = R.id.image_arrow_right;
      ImageView imageArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowRight == null) {
        break missingId;
      }

      id = R.id.text_country;
      MaterialTextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ViewBrokerCountrySelectorBinding((ConstraintLayout) rootView, imageArrowRight,
          textCountry, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
