/*
 * Binds the item_loyalty_history_bonus_transaction layout, a LinearLayout row with a title, a
 * bonus value, two images and a text icon. A caller either inflates the row through one of the
 * inflate methods or passes an existing root to bind. bind looks up the five children by ID in
 * declaration order. It either returns a populated binding or throws for the first ID it cannot
 * find.
 */
package com.zalsavel.feature.loyaltyhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyhistory.R;

public final class ItemLoyaltyHistoryBonusTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView bonusValue;

  @NonNull
  public final ImageView imageBonus;

  @NonNull
  public final ImageView imageTransactionIcon;

  @NonNull
  public final TextView textIcon;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemLoyaltyHistoryBonusTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView bonusValue, @NonNull ImageView imageBonus,
      @NonNull ImageView imageTransactionIcon, @NonNull TextView textIcon,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.bonusValue = bonusValue;
    this.imageBonus = imageBonus;
    this.imageTransactionIcon = imageTransactionIcon;
    this.textIcon = textIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyHistoryBonusTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyHistoryBonusTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to inflate as false. The conditional addView below does the
    // attaching, so bind receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_loyalty_history_bonus_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyHistoryBonusTransactionBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error after the labelled block names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.bonus_value;
      MaterialTextView bonusValue = ViewBindings.findChildViewById(rootView, id);
      if (bonusValue == null) {
        break missingId;
      }

      id = R.id.image_bonus;
      ImageView imageBonus = ViewBindings.findChildViewById(rootView, id);
      if (imageBonus == null) {
        break missingId;
      }

      id = R.id.image_transaction_icon;
      ImageView imageTransactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTransactionIcon == null) {
        break missingId;
      }

      id = R.id.text_icon;
      // findChildViewById is generic, so a view of another class under this ID fails with
      // ClassCastException at this assignment, not with the missing-view error.
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Runs only when all five views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ItemLoyaltyHistoryBonusTransactionBinding((LinearLayout) rootView, bonusValue,
          imageBonus, imageTransactionIcon, textIcon, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
