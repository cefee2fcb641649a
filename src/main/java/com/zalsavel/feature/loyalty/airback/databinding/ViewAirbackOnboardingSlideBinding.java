/*
 * View binding for one onboarding slide that inflates view_airback_onboarding_slide or wraps an
 * existing view, exposing an image, an AutoSliderIndicatorView, three text views and an intro
 * container. bind finds five of these as children and takes the sixth from the root itself, so
 * introContainer and getRoot() return the same object. Lookups run in field order and stop at the
 * first missing one, which is named in the thrown exception.
 */
package com.zalsavel.feature.loyalty.airback.databinding;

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
import com.zalsavel.feature.loyalty.airback.R;
import com.zalsavel.uicomponent.indicator.AutoSliderIndicatorView;

public final class ViewAirbackOnboardingSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AutoSliderIndicatorView indicator;

  /**
   * Refers to the root layout, so layout or visibility changes made through it apply to the whole
   * slide, not to a nested container.
   */
  @NonNull
  public final ConstraintLayout introContainer;

  @NonNull
  public final MaterialTextView textClose;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewAirbackOnboardingSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull AutoSliderIndicatorView indicator,
      @NonNull ConstraintLayout introContainer, @NonNull MaterialTextView textClose,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.indicator = indicator;
    this.introContainer = introContainer;
    this.textClose = textClose;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAirbackOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAirbackOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_airback_onboarding_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAirbackOnboardingSlideBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the code after the labelled block can report it;
    // for example, if text_close is absent, id equals R.id.text_close when the break happens.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.indicator;
      AutoSliderIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root layout doubles as the intro container.
      ConstraintLayout introContainer = (ConstraintLayout) rootView;

      id = R.id.text_close;
      MaterialTextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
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

      return new ViewAirbackOnboardingSlideBinding((ConstraintLayout) rootView, image, indicator,
          introContainer, textClose, textDescription, textTitle);
    }
    // Reached only through a break, so id is one of image, indicator, text_close, text_description
    // or text_title; the root-backed introContainer can never be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
