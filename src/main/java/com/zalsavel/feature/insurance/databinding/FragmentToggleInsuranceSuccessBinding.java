/*
 * Holds typed references to the six child views of the toggle-insurance success layout, whose root
 * is a ConstraintLayout. The inflate methods inflate that layout and hand its root to bind, which
 * looks up each view in a fixed order and either builds the binding or throws naming the first
 * missing id.
 */
package com.zalsavel.feature.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.insurance.R;

public final class FragmentToggleInsuranceSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView containerInfo;

  @NonNull
  public final ImageView imageActivationSuccessIcon;

  @NonNull
  public final MaterialTextView textBack;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textHooray;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Only bind calls this constructor, so every field is non-null once an instance exists.
   */
  private FragmentToggleInsuranceSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerInfo, @NonNull ImageView imageActivationSuccessIcon,
      @NonNull MaterialTextView textBack, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textHooray, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.imageActivationSuccessIcon = imageActivationSuccessIcon;
    this.textBack = textBack;
    this.textDescription = textDescription;
    this.textHooray = textHooray;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToggleInsuranceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToggleInsuranceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; addView below does that
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_toggle_insurance_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToggleInsuranceSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so with both text_back and text_title missing the
    // exception reports text_back, the first one checked.
    missingId: {
      id = R.id.container_info;
      CardView containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.image_activation_success_icon;
      ImageView imageActivationSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageActivationSuccessIcon == null) {
        break missingId;
      }

      id = R.id.text_back;
      MaterialTextView textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_hooray;
      MaterialTextView textHooray = ViewBindings.findChildViewById(rootView, id);
      if (textHooray == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after all lookups succeed.
      return new FragmentToggleInsuranceSuccessBinding((ConstraintLayout) rootView, containerInfo,
          imageActivationSuccessIcon, textBack, textDescription, textHooray, textTitle);
    }
    // Reached only by a break, after id was set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
