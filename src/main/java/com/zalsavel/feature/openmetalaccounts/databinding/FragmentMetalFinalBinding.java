/*
 * Wraps the fragment_metal_final layout, whose root is a ConstraintLayout, and keeps direct
 * references to the twelve views it needs inside it. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up every required ID in a fixed order and creates the binding
 * only once all of them are found. A missing view stops construction with a NullPointerException
 * naming the first absent ID, so a layout edit that removes or renames one of these views fails at
 * bind time. All fields are final and set once by the private constructor.
 */
package com.zalsavel.feature.openmetalaccounts.databinding;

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
import com.zalsavel.feature.openmetalaccounts.R;

public final class FragmentMetalFinalBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMetalFinalBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMetalFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so whoever
    // adds the view supplies or defaults them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetalFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent instead of this
    // layout's root, and bind needs the root itself; attaching happens below instead, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_metal_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetalFinalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // IDs are checked in declaration order, so if both failure_card and text_go_back are
      // missing, only failure_card is named.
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

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even after every child lookup succeeded.
      return new FragmentMetalFinalBinding((ConstraintLayout) rootView, failureCard,
          imageBackToMoney, imageFailure, imageSuccess, successCard, textBuyDescription,
          textDescription, textFailureDescription, textFailureTitle, textGoBack, textMetalAmount,
          textSuccessTitle);
    }
    // Reached only through a break, with id still holding the ID that was not found;
    // getResourceName gives a "package:id/entry" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
