/*
 * Binds the views of the fragment_metal_operations_final layout to typed fields. inflate builds
 * the view tree and hands it to bind, which looks up each required child by ID and passes them all
 * to the private constructor. The root must be a ConstraintLayout and all twelve child lookups
 * must succeed, or bind throws before any binding object exists. Callers then reach the views
 * through the public final fields and the whole tree through getRoot.
 */
package com.zalsavel.feature.metalaccount.databinding;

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
import com.zalsavel.feature.metalaccount.R;

/**
 * Holds both a success card and a failure card, each with its own title, description and image.
 * Every view is looked up once, and nothing here decides which card is shown.
 */
public final class FragmentMetalOperationsFinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView failureCard;

  @NonNull
  public final ImageView imageBackToMoney;

  @NonNull
  public final ImageView imageFailure;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final CardView successCard;

  @NonNull
  public final MaterialTextView textBuyDescription;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textFailureDescription;

  @NonNull
  public final MaterialTextView textFailureTitle;

  @NonNull
  public final MaterialTextView textGoBack;

  @NonNull
  public final MaterialTextView textMetalAmount;

  @NonNull
  public final MaterialTextView textSuccessTitle;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private FragmentMetalOperationsFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView failureCard, @NonNull ImageView imageBackToMoney,
      @NonNull ImageView imageFailure, @NonNull ImageView imageSuccess,
      @NonNull CardView successCard, @NonNull MaterialTextView textBuyDescription,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textFailureDescription,
      @NonNull MaterialTextView textFailureTitle, @NonNull MaterialTextView textGoBack,
      @NonNull MaterialTextView textMetalAmount, @NonNull MaterialTextView textSuccessTitle) {
    this.rootView = rootView;
    this.failureCard = failureCard;
    this.imageBackToMoney = imageBackToMoney;
    this.imageFailure = imageFailure;
    this.imageSuccess = imageSuccess;
    this.successCard = successCard;
    this.textBuyDescription = textBuyDescription;
    this.textDescription = textDescription;
    this.textFailureDescription = textFailureDescription;
    this.textFailureTitle = textFailureTitle;
    this.textGoBack = textGoBack;
    this.textMetalAmount = textMetalAmount;
    this.textSuccessTitle = textSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetalOperationsFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetalOperationsFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_metal_operations_final, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, such as one the fragment framework created.
   * rootView itself is cast, so it must be the layout's ConstraintLayout root.
   */
  @NonNull
  public static FragmentMetalOperationsFinalBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this block and skips the return, falling through to the
    // error path. Only a full set of lookups returns from inside.
    missingId: {
      // Example: if failure_card and image_back_to_money are found but image_failure is not, the
      // break at that check leaves id equal to R.id.image_failure, and the exception names that
      // view.
      id = R.id.failure_card;
      CardView failureCard = ViewBindings.findChildViewById(rootView, id);
      if (failureCard == null) {
        break missingId;
      }

      id = R.id.image_back_to_money;
      ImageView imageBackToMoney = ViewBindings.findChildViewById(rootView, id);
      if (imageBackToMoney == null) {
        break missingId;
      }

      id = R.id.image_failure;
      ImageView imageFailure = ViewBindings.findChildViewById(rootView, id);
      if (imageFailure == null) {
        break missingId;
      }

      id = R.id.image_success;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.success_card;
      CardView successCard = ViewBindings.findChildViewById(rootView, id);
      if (successCard == null) {
        break missingId;
      }

      id = R.id.text_buy_description;
      MaterialTextView textBuyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textBuyDescription == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_failure_description;
      MaterialTextView textFailureDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFailureDescription == null) {
        break missingId;
      }

      id = R.id.text_failure_title;
      MaterialTextView textFailureTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFailureTitle == null) {
        break missingId;
      }

      id = R.id.text_go_back;
      MaterialTextView textGoBack = ViewBindings.findChildViewById(rootView, id);
      if (textGoBack == null) {
        break missingId;
      }

      id = R.id.text_metal_amount;
      MaterialTextView textMetalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textMetalAmount == null) {
        break missingId;
      }

      id = R.id.text_success_title;
      MaterialTextView textSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessTitle == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException, but only after
      // all twelve lookups have succeeded.
      return new FragmentMetalOperationsFinalBinding((ConstraintLayout) rootView, failureCard,
          imageBackToMoney, imageFailure, imageSuccess, successCard, textBuyDescription,
          textDescription, textFailureDescription, textFailureTitle, textGoBack, textMetalAmount,
          textSuccessTitle);
    }
    // Turns the numeric ID into its resource name in package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
