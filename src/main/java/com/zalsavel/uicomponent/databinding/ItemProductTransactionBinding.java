/*
 * Holds typed references to the eight child views of the item_product_transaction layout, whose
 * root is a ConstraintLayout. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks each child up by id and passes them all to the private constructor. Callers may
 * also call bind directly on a tree they already have. Every reference is final, and the tree's
 * root is exposed through getRoot.
 */
package com.zalsavel.uicomponent.databinding;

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
import com.zalsavel.uicomponent.R;

public final class ItemProductTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageProductTransactionIcon;

  @NonNull
  public final ImageView imageProductTransactionProcessing;

  @NonNull
  public final MaterialTextView textProductTransactionAmount;

  @NonNull
  public final MaterialTextView textProductTransactionBonus;

  @NonNull
  public final MaterialTextView textProductTransactionComment;

  @NonNull
  public final MaterialTextView textProductTransactionError;

  @NonNull
  public final MaterialTextView textProductTransactionSubtitle;

  @NonNull
  public final MaterialTextView textProductTransactionTitle;

  private ItemProductTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageProductTransactionIcon,
      @NonNull ImageView imageProductTransactionProcessing,
      @NonNull MaterialTextView textProductTransactionAmount,
      @NonNull MaterialTextView textProductTransactionBonus,
      @NonNull MaterialTextView textProductTransactionComment,
      @NonNull MaterialTextView textProductTransactionError,
      @NonNull MaterialTextView textProductTransactionSubtitle,
      @NonNull MaterialTextView textProductTransactionTitle) {
    this.rootView = rootView;
    this.imageProductTransactionIcon = imageProductTransactionIcon;
    this.imageProductTransactionProcessing = imageProductTransactionProcessing;
    this.textProductTransactionAmount = textProductTransactionAmount;
    this.textProductTransactionBonus = textProductTransactionBonus;
    this.textProductTransactionComment = textProductTransactionComment;
    this.textProductTransactionError = textProductTransactionError;
    this.textProductTransactionSubtitle = textProductTransactionSubtitle;
    this.textProductTransactionTitle = textProductTransactionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container; the
    // caller must add it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved against it, while attachToRoot
    // stays false so this call returns the layout's own root; bind needs that root, and attaching
    // is done just below.
    View root = inflater.inflate(R.layout.item_product_transaction, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTransactionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Views are checked in this fixed order; if both the icon and the title are missing, only
      // the icon's id ends up in the message.
      id = R.id.image_product_transaction_icon;
      ImageView imageProductTransactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageProductTransactionIcon == null) {
        break missingId;
      }

      id = R.id.image_product_transaction_processing;
      ImageView imageProductTransactionProcessing = ViewBindings.findChildViewById(rootView, id);
      if (imageProductTransactionProcessing == null) {
        break missingId;
      }

      id = R.id.text_product_transaction_amount;
      MaterialTextView textProductTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (textProductTransactionAmount == null) {
        break missingId;
      }

      id = R.id.text_product_transaction_bonus;
      MaterialTextView textProductTransactionBonus = ViewBindings.findChildViewById(rootView, id);
      if (textProductTransactionBonus == null) {
        break missingId;
      }

      id = R.id.text_product_transaction_comment;
      MaterialTextView textProductTransactionComment = ViewBindings.findChildViewById(rootView, id);
      if (textProductTransactionComment == null) {
        break missingId;
      }

      id = R.id.text_product_transaction_error;
      MaterialTextView textProductTransactionError = ViewBindings.findChildViewById(rootView, id);
      if (textProductTransactionError == null) {
        break missingId;
      }

      id = R.id.text_product_transaction_subtitle;
      MaterialTextView textProductTransactionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTransactionSubtitle == null) {
        break missingId;
      }

      id = R.id.text_product_transaction_title;
      MaterialTextView textProductTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTransactionTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ItemProductTransactionBinding((ConstraintLayout) rootView,
          imageProductTransactionIcon, imageProductTransactionProcessing,
          textProductTransactionAmount, textProductTransactionBonus, textProductTransactionComment,
          textProductTransactionError, textProductTransactionSubtitle, textProductTransactionTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing processing image gives a
    // message ending in id/image_product_transaction_processing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with an absent view in one of its
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
