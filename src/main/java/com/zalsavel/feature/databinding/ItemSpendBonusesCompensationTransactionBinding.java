/*
 * Wraps the item_spend_bonuses_compensation_transaction layout, exposing its icon image and four
 * text views (card or account, main amount, subtitle, title) as final fields under a
 * ConstraintLayout root. inflate builds the view tree without attaching it, adds it to the parent
 * when asked, and hands it to bind. bind checks the five ids in a fixed order and builds the
 * binding only if all are found; otherwise it throws, naming the first id it could not resolve.
 */
package com.zalsavel.feature.databinding;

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
import com.zalsavel.feature.R;

public final class ItemSpendBonusesCompensationTransactionBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTransactionIcon;

  @NonNull
  public final MaterialTextView textCardOrAcc;

  @NonNull
  public final MaterialTextView textMainAmount;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemSpendBonusesCompensationTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTransactionIcon, @NonNull MaterialTextView textCardOrAcc,
      @NonNull MaterialTextView textMainAmount, @NonNull MaterialTextView textSubtitle,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageTransactionIcon = imageTransactionIcon;
    this.textCardOrAcc = textCardOrAcc;
    this.textMainAmount = textMainAmount;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpendBonusesCompensationTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent, so the root gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpendBonusesCompensationTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is used only for layout params; the flag below decides whether
    // the view is attached.
    View root = inflater.inflate(R.layout.item_spend_bonuses_compensation_transaction, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpendBonusesCompensationTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If both the icon and text_subtitle are absent, only the icon's
    // id appears in the message, because the first break ends the block.
    missingId: {
      id = R.id.image_transaction_icon;
      ImageView imageTransactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTransactionIcon == null) {
        break missingId;
      }

      id = R.id.text_card_or_acc;
      MaterialTextView textCardOrAcc = ViewBindings.findChildViewById(rootView, id);
      if (textCardOrAcc == null) {
        break missingId;
      }

      id = R.id.text_main_amount;
      MaterialTextView textMainAmount = ViewBindings.findChildViewById(rootView, id);
      if (textMainAmount == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ItemSpendBonusesCompensationTransactionBinding((ConstraintLayout) rootView,
          imageTransactionIcon, textCardOrAcc, textMainAmount, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
