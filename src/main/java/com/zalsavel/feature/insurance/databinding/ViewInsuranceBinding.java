/*
 * Binds the insurance view layout: its container, icon, description and title. inflate adds the
 * layout's views into the supplied parent and then binds on that parent, so getRoot returns the
 * parent. bind looks up the four views in order and throws with the name of the first missing id.
 */
package com.zalsavel.feature.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.insurance.R;

import java.util.Objects;

public final class ViewInsuranceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageInsuranceIcon;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewInsuranceBinding(@NonNull View rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView imageInsuranceIcon, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imageInsuranceIcon = imageInsuranceIcon;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message parent when none is given, because the views have nowhere else
    // to go.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent right away, so they are already in the hierarchy when
    // bind searches it.
    inflater.inflate(R.layout.view_insurance, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Here container is a descendant found by id, not the root, so it is a different view from
      // getRoot.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_insurance_icon;
      ImageView imageInsuranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageInsuranceIcon == null) {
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

      return new ViewInsuranceBinding(rootView, container, imageInsuranceIcon, textDescription,
          textTitle);
    }
    // Only a break reaches here, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
