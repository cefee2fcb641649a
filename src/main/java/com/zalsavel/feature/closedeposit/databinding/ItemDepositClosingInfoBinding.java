/*
 * Binds a small layout with a ConstraintLayout root to four text views: an account number title
 * and value, and a payout amount title and value. inflate builds the tree from
 * R.layout.item_deposit_closing_info, and bind checks all four ids, throwing a
 * NullPointerException that names the first absent one. Passing a parent with attachToParent false
 * returns a view that is not yet attached but has layout params derived from that parent.
 */
package com.zalsavel.feature.closedeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.closedeposit.R;

public final class ItemDepositClosingInfoBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind and the narrowed return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textDepositClosingAccountNumberTitle;

  @NonNull
  public final MaterialTextView textDepositClosingAccountNumberValue;

  @NonNull
  public final MaterialTextView textDepositClosingItemPayoutAmountTitle;

  @NonNull
  public final MaterialTextView textDepositClosingItemPayoutAmountValue;

  /**
   * Stores the four text views. The field order matches the lookup order in bind.
   */
  private ItemDepositClosingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textDepositClosingAccountNumberTitle,
      @NonNull MaterialTextView textDepositClosingAccountNumberValue,
      @NonNull MaterialTextView textDepositClosingItemPayoutAmountTitle,
      @NonNull MaterialTextView textDepositClosingItemPayoutAmountValue) {
    this.rootView = rootView;
    this.textDepositClosingAccountNumberTitle = textDepositClosingAccountNumberTitle;
    this.textDepositClosingAccountNumberValue = textDepositClosingAccountNumberValue;
    this.textDepositClosingItemPayoutAmountTitle = textDepositClosingItemPayoutAmountTitle;
    this.textDepositClosingItemPayoutAmountValue = textDepositClosingItemPayoutAmountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemDepositClosingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositClosingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. Attachment, when requested, is the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_deposit_closing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositClosingInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // For both pairs the title is checked before the value. If both account number views are
      // absent, the message names the title.
      id = R.id.text_deposit_closing_account_number_title;
      MaterialTextView textDepositClosingAccountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDepositClosingAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.text_deposit_closing_account_number_value;
      MaterialTextView textDepositClosingAccountNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (textDepositClosingAccountNumberValue == null) {
        break missingId;
      }

      id = R.id.text_deposit_closing_item_payout_amount_title;
      MaterialTextView textDepositClosingItemPayoutAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDepositClosingItemPayoutAmountTitle == null) {
        break missingId;
      }

      id = R.id.text_deposit_closing_item_payout_amount_value;
      MaterialTextView textDepositClosingItemPayoutAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (textDepositClosingItemPayoutAmountValue == null) {
        break missingId;
      }

      // The cast runs after all four lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new ItemDepositClosingInfoBinding((ConstraintLayout) rootView,
          textDepositClosingAccountNumberTitle, textDepositClosingAccountNumberValue,
          textDepositClosingItemPayoutAmountTitle, textDepositClosingItemPayoutAmountValue);
    }
    // id still holds the failed lookup's value here, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
