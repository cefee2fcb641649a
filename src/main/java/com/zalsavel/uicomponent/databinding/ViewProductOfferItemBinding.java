/*
 * Binds the offer item layout, whose root is a ConstraintLayout holding a more-info button, a hide
 * image and two text views. Unlike the sibling bindings, inflate here creates a standalone root
 * and attaches it only on request. bind keeps that inflated root rather than a parent. The
 * one-argument inflate returns a detached view.
 */
package com.zalsavel.uicomponent.databinding;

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
import com.zalsavel.uicomponent.R;

public final class ViewProductOfferItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonMoreInfo;

  @NonNull
  public final AppCompatImageView imageHide;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView title;

  private ViewProductOfferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonMoreInfo, @NonNull AppCompatImageView imageHide,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.buttonMoreInfo = buttonMoreInfo;
    this.imageHide = imageHide;
    this.textDescription = textDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductOfferItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      MaterialButton buttonMoreInfo = ViewBindings.findChildViewById(rootView, id = R.id.button_more_info);
      if (buttonMoreInfo == null) {
        break missingId;
      }

      AppCompatImageView imageHide = ViewBindings.findChildViewById(rootView, id = R.id.image_hide);
      if (imageHide == null) {
        break missingId;
      }

      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id = R.id.text_description);
      if (textDescription == null) {
        break missingId;
      }

      MaterialTextView title = ViewBindings.findChildViewById(rootView, id = R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. It runs only after all four lookups
      // succeed, so a wrong root type shows up as a ClassCastException, not as a missing-view
      // error.
      return new ViewProductOfferItemBinding((ConstraintLayout) rootView, buttonMoreInfo, imageHide,
          textDescription, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached (false), so the new root is returned rather than parent; a non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.view_product_offer_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewProductOfferItemBinding.bind(root);
  }
}
