/*
 * Binds the view_offer_details_item layout: a ConstraintLayout root holding an open button, an
 * offer image and four text views for title, description, percent and more-info. inflate builds
 * the view tree and passes the root to bind. bind finds each child by id in a fixed order and
 * builds the holder only when all six are present. Callers then fill in content through the public
 * fields, and the holder keeps the references so later access needs no further id lookups.
 */
package com.zalsavel.feature.productoffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.productoffer.R;

public final class ViewOfferDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOpen;

  @NonNull
  public final AppCompatImageView offerImage;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textMoreInfo;

  @NonNull
  public final MaterialTextView textPercent;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewOfferDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonOpen, @NonNull AppCompatImageView offerImage,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textMoreInfo,
      @NonNull MaterialTextView textPercent, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonOpen = buttonOpen;
    this.offerImage = offerImage;
    this.textDescription = textDescription;
    this.textMoreInfo = textMoreInfo;
    this.textPercent = textPercent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout_ attributes have no
    // container to apply to and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfferDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_offer_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfferDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names button_open
      // first, then offer_image, and so on down the list.
      id = R.id.button_open;
      MaterialButton buttonOpen = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpen == null) {
        break missingId;
      }

      id = R.id.offer_image;
      AppCompatImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_more_info;
      MaterialTextView textMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (textMoreInfo == null) {
        break missingId;
      }

      // For example, if only text_percent is absent, the first four lookups succeed, id is left at
      // R.id.text_percent, and the exception message names that id.
      id = R.id.text_percent;
      MaterialTextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewOfferDetailsItemBinding((ConstraintLayout) rootView, buttonOpen, offerImage,
          textDescription, textMoreInfo, textPercent, textTitle);
    }
    // The NullPointerException carries the readable package:type/entry name instead of the raw
    // int, so the failing view can be identified from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
