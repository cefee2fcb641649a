/*
 * Binds the views of the offer result layout to typed fields so callers can reach them without
 * repeated id lookups. Callers either inflate the layout with one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which fetches every required
 * child in a fixed order and builds the instance only when all of them are present. The root must
 * be a ConstraintLayout, and the container field holds that same root object, so nine fields refer
 * to eight distinct views.
 */
package com.zalsavel.feature.offers.databinding;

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
import com.zalsavel.feature.offers.R;

public final class FragmentOfferResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MaterialTextView backToSelection;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View containerBackToSelection;

  @NonNull
  public final CardView containerError;

  @NonNull
  public final MaterialTextView errorMessageView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentOfferResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull MaterialTextView backToSelection,
      @NonNull ConstraintLayout container, @NonNull View containerBackToSelection,
      @NonNull CardView containerError, @NonNull MaterialTextView errorMessageView,
      @NonNull ImageView imageIcon, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backToSelection = backToSelection;
    this.container = container;
    this.containerBackToSelection = containerBackToSelection;
    this.containerError = containerError;
    this.errorMessageView = errorMessageView;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent instead of the layout root that bind expects. Here the parent only supplies
    // layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_offer_result, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing resource, so
    // only the first missing view in this order is reported. For example, if back_icon and
    // text_title are both absent, the message names back_icon.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.back_to_selection;
      MaterialTextView backToSelection = ViewBindings.findChildViewById(rootView, id);
      if (backToSelection == null) {
        break missingId;
      }

      // Taken by cast instead of lookup because findChildViewById searches only the root's
      // descendants and never the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the first two lookups have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_back_to_selection;
      View containerBackToSelection = ViewBindings.findChildViewById(rootView, id);
      if (containerBackToSelection == null) {
        break missingId;
      }

      id = R.id.container_error;
      CardView containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.error_message_view;
      MaterialTextView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new FragmentOfferResultBinding((ConstraintLayout) rootView, backIcon, backToSelection,
          container, containerBackToSelection, containerError, errorMessageView, imageIcon,
          textTitle);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/name, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
