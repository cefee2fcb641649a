/*
 * Binds the view_rtm_offer_slide layout after attaching it to a caller-supplied parent. The
 * binding exposes a close button, an image inside a FrameLayout container, title and description
 * texts, and four Guideline views. As with the intro slide, inflate binds against the parent, so
 * getRoot returns that parent rather than a view of the layout's own. bind fetches the nine
 * children in a fixed order and returns a binding only if every one is found; otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.zalsavel.feature.rtm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.rtm.R;

import java.util.Objects;

public final class ViewRtmOfferSlideBinding implements ViewBinding {
  /**
   * Holds whichever view bind was given; after inflate this is the caller's parent, which may also
   * contain unrelated children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final FrameLayout containerImageRtmOffer;

  /**
   * The four Guideline fields are required like any other child, so a layout that lacks one fails
   * bind even if no code reads these fields.
   */
  @NonNull
  public final Guideline guidehorizontal1;

  @NonNull
  public final Guideline guidehorizontal2;

  @NonNull
  public final Guideline guidevertical1;

  @NonNull
  public final Guideline guidevertical2;

  @NonNull
  public final AppCompatImageView imageRtmOffer;

  @NonNull
  public final MaterialTextView textDescriptionRtmOffer;

  @NonNull
  public final MaterialTextView textTitleRtmOffer;

  private ViewRtmOfferSlideBinding(@NonNull View rootView, @NonNull AppCompatImageView buttonClose,
      @NonNull FrameLayout containerImageRtmOffer, @NonNull Guideline guidehorizontal1,
      @NonNull Guideline guidehorizontal2, @NonNull Guideline guidevertical1,
      @NonNull Guideline guidevertical2, @NonNull AppCompatImageView imageRtmOffer,
      @NonNull MaterialTextView textDescriptionRtmOffer,
      @NonNull MaterialTextView textTitleRtmOffer) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.containerImageRtmOffer = containerImageRtmOffer;
    this.guidehorizontal1 = guidehorizontal1;
    this.guidehorizontal2 = guidehorizontal2;
    this.guidevertical1 = guidevertical1;
    this.guidevertical2 = guidevertical2;
    this.imageRtmOffer = imageRtmOffer;
    this.textDescriptionRtmOffer = textDescriptionRtmOffer;
    this.textTitleRtmOffer = textTitleRtmOffer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRtmOfferSlideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent serves as both attach target and lookup root, so a null is rejected here with the
    // message "parent" before any lookup runs.
    Objects.requireNonNull(parent, "parent");
    // The returned view is dropped; once attached, the layout's views are descendants of parent,
    // and bind searches those.
    inflater.inflate(R.layout.view_rtm_offer_slide, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRtmOfferSlideBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view breaks out and is reported below.
    int id;
    missingId: {
      // Lookups run in constructor-argument order, so when several views are absent only the
      // earliest is reported: with guidevertical1 and text_title_rtm_offer both missing, the
      // exception names guidevertical1.
      id = R.id.button_close;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.container_image_rtm_offer;
      FrameLayout containerImageRtmOffer = ViewBindings.findChildViewById(rootView, id);
      if (containerImageRtmOffer == null) {
        break missingId;
      }

      id = R.id.guidehorizontal1;
      Guideline guidehorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (guidehorizontal1 == null) {
        break missingId;
      }

      id = R.id.guidehorizontal2;
      Guideline guidehorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (guidehorizontal2 == null) {
        break missingId;
      }

      id = R.id.guidevertical1;
      Guideline guidevertical1 = ViewBindings.findChildViewById(rootView, id);
      if (guidevertical1 == null) {
        break missingId;
      }

      id = R.id.guidevertical2;
      Guideline guidevertical2 = ViewBindings.findChildViewById(rootView, id);
      if (guidevertical2 == null) {
        break missingId;
      }

      id = R.id.image_rtm_offer;
      AppCompatImageView imageRtmOffer = ViewBindings.findChildViewById(rootView, id);
      if (imageRtmOffer == null) {
        break missingId;
      }

      id = R.id.text_description_rtm_offer;
      MaterialTextView textDescriptionRtmOffer = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionRtmOffer == null) {
        break missingId;
      }

      id = R.id.text_title_rtm_offer;
      MaterialTextView textTitleRtmOffer = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRtmOffer == null) {
        break missingId;
      }

      // All nine lookups have succeeded here, so every @NonNull field receives a view.
      return new ViewRtmOfferSlideBinding(rootView, buttonClose, containerImageRtmOffer,
          guidehorizontal1, guidehorizontal2, guidevertical1, guidevertical2, imageRtmOffer,
          textDescriptionRtmOffer, textTitleRtmOffer);
    }
    // The message uses the resource name rather than the integer, for example
    // package:id/text_title_rtm_offer when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
