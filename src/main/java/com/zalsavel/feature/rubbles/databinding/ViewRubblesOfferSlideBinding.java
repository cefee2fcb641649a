/*
 * Holds typed references to the views of the view_rubbles_offer_slide layout: a container, an
 * image and title and subtitle text views. inflate adds the layout's content to the given parent
 * and then binds against that parent, so the binding's root is the caller's ViewGroup rather than
 * a view the layout returns. bind checks each required child in turn and throws with the name of
 * the first missing id.
 */
package com.zalsavel.feature.rubbles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.rubbles.R;

import java.util.Objects;

public final class ViewRubblesOfferSlideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout containerRubblesOffer;

  @NonNull
  public final AppCompatImageView imageRubblesOffer;

  @NonNull
  public final MaterialTextView textSubtitleRubblesOffer;

  @NonNull
  public final MaterialTextView textTitleRubblesOffer;

  private ViewRubblesOfferSlideBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerRubblesOffer,
      @NonNull AppCompatImageView imageRubblesOffer,
      @NonNull MaterialTextView textSubtitleRubblesOffer,
      @NonNull MaterialTextView textTitleRubblesOffer) {
    this.rootView = rootView;
    this.containerRubblesOffer = containerRubblesOffer;
    this.imageRubblesOffer = imageRubblesOffer;
    this.textSubtitleRubblesOffer = textSubtitleRubblesOffer;
    this.textTitleRubblesOffer = textTitleRubblesOffer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRubblesOfferSlideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it and it becomes the binding's root;
    // null fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, and its return value is ignored because bind
    // searches parent itself.
    inflater.inflate(R.layout.view_rubbles_offer_slide, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRubblesOfferSlideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container_rubbles_offer;
      ConstraintLayout containerRubblesOffer = ViewBindings.findChildViewById(rootView, id);
      if (containerRubblesOffer == null) {
        break missingId;
      }

      id = R.id.image_rubbles_offer;
      AppCompatImageView imageRubblesOffer = ViewBindings.findChildViewById(rootView, id);
      if (imageRubblesOffer == null) {
        break missingId;
      }

      id = R.id.text_subtitle_rubbles_offer;
      MaterialTextView textSubtitleRubblesOffer = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitleRubblesOffer == null) {
        break missingId;
      }

      id = R.id.text_title_rubbles_offer;
      MaterialTextView textTitleRubblesOffer = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRubblesOffer == null) {
        break missingId;
      }

      // rootView is stored as passed, with no cast, so any View that contains the four ids can be
      // bound.
      return new ViewRubblesOfferSlideBinding(rootView, containerRubblesOffer, imageRubblesOffer,
          textSubtitleRubblesOffer, textTitleRubblesOffer);
    }
    // Only reached after a break, with id left at the failed lookup; if only the title view is
    // absent, the message names text_title_rubbles_offer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
