/*
 * Ties the views of a message layout, whose root is a ConstraintLayout, to typed fields. The
 * inflate methods create the layout as a separate view tree and can optionally add it to a parent.
 * bind then checks five children, in order, under the root. The first missing child ends in a
 * NullPointerException with its id. If all five are found, bind casts the root to ConstraintLayout
 * and returns the binding.
 */
package com.zalsavel.feature.offers.databinding;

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
import com.zalsavel.feature.offers.R;

public final class ViewProductOfferMessageBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the bound view to that class. getRoot therefore
   * returns it without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView messageButton;

  @NonNull
  public final MaterialTextView title;

  private ViewProductOfferMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull MaterialTextView description, @NonNull ImageView icon,
      @NonNull MaterialTextView messageButton, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.description = description;
    this.icon = icon;
    this.messageButton = messageButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductOfferMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new views get no layout params from a parent and are not attached
    // anywhere. The caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductOfferMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the views, so the parent here only supplies
    // layout params. Attaching is decided separately on the next line.
    View root = inflater.inflate(R.layout.view_product_offer_message, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductOfferMessageBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id kept for the error.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message_button;
      MaterialTextView messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast is checked only after all five children have been found. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ViewProductOfferMessageBinding((ConstraintLayout) rootView, background,
          description, icon, messageButton, title);
    }
    // getResourceName gives the package:id/entry form. For example, a missing message_button
    // produces a message ending in id/message_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
