/*
 * Holds typed references to the views of the fragment_money_operation_result layout so callers can
 * reach them without repeated ID lookups. Control flows from inflate to bind to the private
 * constructor. inflate builds the view tree from the layout resource, optionally attaches it to a
 * parent, and hands the root to bind. bind looks up each required child by ID and either
 * constructs the binding or throws, naming the first missing ID. An instance keeps no state beyond
 * the root and the found views, all fixed at construction, and getRoot returns the scroll view at
 * the top of the tree.
 */
package com.zalsavel.feature.moneyoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.moneyoperations.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, since the constructor is private, so every field below has already passed bind's null
 * check.
 */
public final class FragmentMoneyOperationResultBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView. bind casts the view it receives to this type, so a
   * root of any other class fails with ClassCastException before construction.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is one view that bind found under the ID whose snake_case form matches the
   * field name, for example backgroundDescription under R.id.background_description. The fields
   * are final, so a binding never switches to views from another inflation.
   */
  @NonNull
  public final FrameLayout backgroundDescription;

  @NonNull
  public final MaterialButton buttonPromotionNo;

  @NonNull
  public final MaterialButton buttonPromotionYes;

  @NonNull
  public final LinearLayout containerActionButtons;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final LinearLayout containerOperationDetails;

  @NonNull
  public final LinearLayout containerReturn;

  @NonNull
  public final LinearLayout containerTransactionDetailsBackground;

  @NonNull
  public final FrameLayout dividerDescription;

  /**
   * A ConstraintLayout Guideline is itself a View, so it is looked up, null-checked and kept
   * exactly like the visible widgets.
   */
  @NonNull
  public final Guideline horizontalCenter;

  @NonNull
  public final ImageView imageOperationType;

  @NonNull
  public final ImageView imageRateAppDislike;

  @NonNull
  public final ImageView imageRateAppLike;

  @NonNull
  public final ImageView imageTransferDirection;

  @NonNull
  public final CardView layoutOperationResult;

  @NonNull
  public final ConstraintLayout layoutPromotion;

  @NonNull
  public final FrameLayout layoutPromotionAndButtons;

  @NonNull
  public final LinearLayout rateAppContainer;

  @NonNull
  public final MaterialTextView textAmount;

  @NonNull
  public final MaterialTextView textBalanceAfter;

  @NonNull
  public final MaterialTextView textBalanceBefore;

  @NonNull
  public final MaterialTextView textCommission;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textExchangeRate;

  @NonNull
  public final MaterialTextView textHeaderProductTitle;

  @NonNull
  public final MaterialTextView textPromotion;

  @NonNull
  public final MaterialTextView textRateApp;

  @NonNull
  public final MaterialTextView textReturn;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textWriteOff;

  /**
   * Only stores its arguments and checks nothing, so the non-null guarantee rests on bind, its
   * single caller. Many adjacent parameters share a type, so a swapped argument in bind would
   * still compile and silently put a view in the wrong field.
   */
  private FragmentMoneyOperationResultBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout backgroundDescription, @NonNull MaterialButton buttonPromotionNo,
      @NonNull MaterialButton buttonPromotionYes, @NonNull LinearLayout containerActionButtons,
      @NonNull ConstraintLayout containerHeader, @NonNull LinearLayout containerOperationDetails,
      @NonNull LinearLayout containerReturn,
      @NonNull LinearLayout containerTransactionDetailsBackground,
      @NonNull FrameLayout dividerDescription, @NonNull Guideline horizontalCenter,
      @NonNull ImageView imageOperationType, @NonNull ImageView imageRateAppDislike,
      @NonNull ImageView imageRateAppLike, @NonNull ImageView imageTransferDirection,
      @NonNull CardView layoutOperationResult, @NonNull ConstraintLayout layoutPromotion,
      @NonNull FrameLayout layoutPromotionAndButtons, @NonNull LinearLayout rateAppContainer,
      @NonNull MaterialTextView textAmount, @NonNull MaterialTextView textBalanceAfter,
      @NonNull MaterialTextView textBalanceBefore, @NonNull MaterialTextView textCommission,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textExchangeRate,
      @NonNull MaterialTextView textHeaderProductTitle, @NonNull MaterialTextView textPromotion,
      @NonNull MaterialTextView textRateApp, @NonNull MaterialTextView textReturn,
      @NonNull MaterialTextView textSubtitle, @NonNull MaterialTextView textTitle,
      @NonNull MaterialTextView textWriteOff) {
    this.rootView = rootView;
    this.backgroundDescription = backgroundDescription;
    this.buttonPromotionNo = buttonPromotionNo;
    this.buttonPromotionYes = buttonPromotionYes;
    this.containerActionButtons = containerActionButtons;
    this.containerHeader = containerHeader;
    this.containerOperationDetails = containerOperationDetails;
    this.containerReturn = containerReturn;
    this.containerTransactionDetailsBackground = containerTransactionDetailsBackground;
    this.dividerDescription = dividerDescription;
    this.horizontalCenter = horizontalCenter;
    this.imageOperationType = imageOperationType;
    this.imageRateAppDislike = imageRateAppDislike;
    this.imageRateAppLike = imageRateAppLike;
    this.imageTransferDirection = imageTransferDirection;
    this.layoutOperationResult = layoutOperationResult;
    this.layoutPromotion = layoutPromotion;
    this.layoutPromotionAndButtons = layoutPromotionAndButtons;
    this.rateAppContainer = rateAppContainer;
    this.textAmount = textAmount;
    this.textBalanceAfter = textBalanceAfter;
    this.textBalanceBefore = textBalanceBefore;
    this.textCommission = textCommission;
    this.textDescription = textDescription;
    this.textExchangeRate = textExchangeRate;
    this.textHeaderProductTitle = textHeaderProductTitle;
    this.textPromotion = textPromotion;
    this.textRateApp = textRateApp;
    this.textReturn = textReturn;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textWriteOff = textWriteOff;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentMoneyOperationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The view is therefore not attached, and with no parent
    // LayoutInflater does not build layout params for the root from its layout_ attributes. The
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyOperationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. With true, LayoutInflater
    // would return the parent rather than the new root, and bind needs the layout's own root.
    // Passing parent still lets the inflater build the root's layout params for that parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_money_operation_result, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the tree
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyOperationResultBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed, which the error message then names.
    int id;
    // Any lookup that returns null breaks out of this block and skips the constructor call.
    // Reaching the end returns the binding, so the code after the block runs only on failure.
    // Lookups run in field-name order: if both text_amount and text_title were absent, the message
    // would name text_amount, the one checked first.
    missingId: {
      id = R.id.background_description;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. The result is assigned to the declared type, so a view of another class under this
      // ID fails with ClassCastException instead of the missing-ID error.
      FrameLayout backgroundDescription = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDescription == null) {
        break missingId;
      }

      id = R.id.button_promotion_no;
      MaterialButton buttonPromotionNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonPromotionNo == null) {
        break missingId;
      }

      id = R.id.button_promotion_yes;
      MaterialButton buttonPromotionYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonPromotionYes == null) {
        break missingId;
      }

      id = R.id.container_action_buttons;
      LinearLayout containerActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerActionButtons == null) {
        break missingId;
      }

      id = R.id.container_header;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.container_operation_details;
      LinearLayout containerOperationDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerOperationDetails == null) {
        break missingId;
      }

      id = R.id.container_return;
      LinearLayout containerReturn = ViewBindings.findChildViewById(rootView, id);
      if (containerReturn == null) {
        break missingId;
      }

      id = R.id.container_transaction_details_background;
      LinearLayout containerTransactionDetailsBackground = ViewBindings.findChildViewById(rootView, id);
      if (containerTransactionDetailsBackground == null) {
        break missingId;
      }

      id = R.id.divider_description;
      FrameLayout dividerDescription = ViewBindings.findChildViewById(rootView, id);
      if (dividerDescription == null) {
        break missingId;
      }

      id = R.id.horizontal_center;
      Guideline horizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenter == null) {
        break missingId;
      }

      id = R.id.image_operation_type;
      ImageView imageOperationType = ViewBindings.findChildViewById(rootView, id);
      if (imageOperationType == null) {
        break missingId;
      }

      id = R.id.image_rate_app_dislike;
      ImageView imageRateAppDislike = ViewBindings.findChildViewById(rootView, id);
      if (imageRateAppDislike == null) {
        break missingId;
      }

      id = R.id.image_rate_app_like;
      ImageView imageRateAppLike = ViewBindings.findChildViewById(rootView, id);
      if (imageRateAppLike == null) {
        break missingId;
      }

      id = R.id.image_transfer_direction;
      ImageView imageTransferDirection = ViewBindings.findChildViewById(rootView, id);
      if (imageTransferDirection == null) {
        break missingId;
      }

      id = R.id.layout_operation_result;
      CardView layoutOperationResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperationResult == null) {
        break missingId;
      }

      id = R.id.layout_promotion;
      ConstraintLayout layoutPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotion == null) {
        break missingId;
      }

      id = R.id.layout_promotion_and_buttons;
      FrameLayout layoutPromotionAndButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotionAndButtons == null) {
        break missingId;
      }

      id = R.id.rate_app_container;
      LinearLayout rateAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateAppContainer == null) {
        break missingId;
      }

      id = R.id.text_amount;
      MaterialTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_balance_after;
      MaterialTextView textBalanceAfter = ViewBindings.findChildViewById(rootView, id);
      if (textBalanceAfter == null) {
        break missingId;
      }

      id = R.id.text_balance_before;
      MaterialTextView textBalanceBefore = ViewBindings.findChildViewById(rootView, id);
      if (textBalanceBefore == null) {
        break missingId;
      }

      id = R.id.text_commission;
      MaterialTextView textCommission = ViewBindings.findChildViewById(rootView, id);
      if (textCommission == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_exchange_rate;
      MaterialTextView textExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (textExchangeRate == null) {
        break missingId;
      }

      id = R.id.text_header_product_title;
      MaterialTextView textHeaderProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderProductTitle == null) {
        break missingId;
      }

      id = R.id.text_promotion;
      MaterialTextView textPromotion = ViewBindings.findChildViewById(rootView, id);
      if (textPromotion == null) {
        break missingId;
      }

      id = R.id.text_rate_app;
      MaterialTextView textRateApp = ViewBindings.findChildViewById(rootView, id);
      if (textRateApp == null) {
        break missingId;
      }

      id = R.id.text_return;
      MaterialTextView textReturn = ViewBindings.findChildViewById(rootView, id);
      if (textReturn == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      MaterialTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_write_off;
      MaterialTextView textWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (textWriteOff == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView. Any other root class throws
      // ClassCastException here, and only after every lookup has already succeeded.
      return new FragmentMoneyOperationResultBinding((NestedScrollView) rootView,
          backgroundDescription, buttonPromotionNo, buttonPromotionYes, containerActionButtons,
          containerHeader, containerOperationDetails, containerReturn,
          containerTransactionDetailsBackground, dividerDescription, horizontalCenter,
          imageOperationType, imageRateAppDislike, imageRateAppLike, imageTransferDirection,
          layoutOperationResult, layoutPromotion, layoutPromotionAndButtons, rateAppContainer,
          textAmount, textBalanceAfter, textBalanceBefore, textCommission, textDescription,
          textExchangeRate, textHeaderProductTitle, textPromotion, textRateApp, textReturn,
          textSubtitle, textTitle, textWriteOff);
    }
    // getResourceName turns the int ID into its package:type/name form for a readable message. The
    // local variable reuses the label's name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException. No binding object exists
    // afterwards, because the constructor was never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
