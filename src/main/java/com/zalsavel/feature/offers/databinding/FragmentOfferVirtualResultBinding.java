/*
 * Binds the offer virtual result layout under a ConstraintLayout root, with a title and subtitle,
 * two image and text pairs, two dividers and an agree button. Both inflate methods lead into bind,
 * which looks up nine children in order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id. The containerNextSteps
 * field is the root itself rather than a separate child, so eleven fields refer to ten distinct
 * views.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;

public final class FragmentOfferVirtualResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as containerNextSteps.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAgree;

  /**
   * This is the layout root, assigned by cast in bind rather than looked up, so any change made to
   * it applies to the whole screen.
   */
  @NonNull
  public final ConstraintLayout containerNextSteps;

  /**
   * Typed as plain View, so any view class with this id is accepted; like divider2, it can fail
   * bind only by being absent.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageFirstStep;

  @NonNull
  public final ImageView imageSecondStep;

  @NonNull
  public final MaterialTextView textFirstStep;

  @NonNull
  public final MaterialTextView textSecondStep;

  @NonNull
  public final MaterialTextView textSubTitle;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentOfferVirtualResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAgree, @NonNull ConstraintLayout containerNextSteps,
      @NonNull View divider, @NonNull View divider2, @NonNull ImageView imageFirstStep,
      @NonNull ImageView imageSecondStep, @NonNull MaterialTextView textFirstStep,
      @NonNull MaterialTextView textSecondStep, @NonNull MaterialTextView textSubTitle,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.containerNextSteps = containerNextSteps;
    this.divider = divider;
    this.divider2 = divider2;
    this.imageFirstStep = imageFirstStep;
    this.imageSecondStep = imageSecondStep;
    this.textFirstStep = textFirstStep;
    this.textSecondStep = textSecondStep;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferVirtualResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferVirtualResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root; the parent, if given, supplies
    // layout parameters. If attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_offer_virtual_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferVirtualResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out with id still set to the resource that failed, so lookups after
    // it are skipped. For example, if divider2 and text_title are both missing, only divider2 is
    // named.
    missingId: {
      id = R.id.button_agree;
      MaterialButton buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById never returns the root itself. A root that is not
      // a ConstraintLayout throws ClassCastException here, once button_agree has been found but
      // before any other lookup.
      ConstraintLayout containerNextSteps = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.image_first_step;
      // A view with this id but a class other than ImageView throws ClassCastException on this
      // assignment, because the generic lookup result is cast to the declared type.
      ImageView imageFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (imageFirstStep == null) {
        break missingId;
      }

      id = R.id.image_second_step;
      ImageView imageSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (imageSecondStep == null) {
        break missingId;
      }

      id = R.id.text_first_step;
      MaterialTextView textFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (textFirstStep == null) {
        break missingId;
      }

      id = R.id.text_second_step;
      MaterialTextView textSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (textSecondStep == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      MaterialTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so it and containerNextSteps are the same
      // object.
      return new FragmentOfferVirtualResultBinding((ConstraintLayout) rootView, buttonAgree,
          containerNextSteps, divider, divider2, imageFirstStep, imageSecondStep, textFirstStep,
          textSecondStep, textSubTitle, textTitle);
    }
    // getResourceName expands the failing id into package:id/name, so a missing divider2 would be
    // named by its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
