/*
 * Binds the views of the transaction-item layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads load R.layout.view_attached_card_transaction_item and
 * hand the root to bind, and a caller holding an already-inflated view can call bind directly.
 * bind finds all eight child views by ID and only then builds the binding. If any child is absent,
 * it throws a NullPointerException naming the first one not found, checked in the order balance,
 * bonuses_icon, comment, description, error_text, name, operation_icon, processing_icon.
 */
package com.zalsavel.feature.attached.card.databinding;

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
import com.zalsavel.feature.attached.card.R;

public final class ViewAttachedCardTransactionItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, so callers see the root only as the ViewBinding
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView balance;

  @NonNull
  public final MaterialTextView bonusesIcon;

  @NonNull
  public final MaterialTextView comment;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final ImageView operationIcon;

  @NonNull
  public final ImageView processingIcon;

  private ViewAttachedCardTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView balance, @NonNull MaterialTextView bonusesIcon,
      @NonNull MaterialTextView comment, @NonNull MaterialTextView description,
      @NonNull MaterialTextView errorText, @NonNull MaterialTextView name,
      @NonNull ImageView operationIcon, @NonNull ImageView processingIcon) {
    this.rootView = rootView;
    this.balance = balance;
    this.bonusesIcon = bonusesIcon;
    this.comment = comment;
    this.description = description;
    this.errorText = errorText;
    this.name = name;
    this.operationIcon = operationIcon;
    this.processingIcon = processingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachedCardTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no parent to generate LayoutParams
    // from, so the caller sets them, or accepts defaults, when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttachedCardTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams for the root. Attaching stays false here and
    // is done by hand below, so bind always receives the inflated root rather than the parent.
    // Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_attached_card_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttachedCardTransactionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.balance;
      MaterialTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bonuses_icon;
      MaterialTextView bonusesIcon = ViewBindings.findChildViewById(rootView, id);
      if (bonusesIcon == null) {
        break missingId;
      }

      id = R.id.comment;
      MaterialTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error_text;
      MaterialTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.operation_icon;
      ImageView operationIcon = ViewBindings.findChildViewById(rootView, id);
      if (operationIcon == null) {
        break missingId;
      }

      id = R.id.processing_icon;
      ImageView processingIcon = ViewBindings.findChildViewById(rootView, id);
      if (processingIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. bind on any other root type
      // fails with ClassCastException, and only after all lookups succeed.
      return new ViewAttachedCardTransactionItemBinding((ConstraintLayout) rootView, balance,
          bonusesIcon, comment, description, errorText, name, operationIcon, processingIcon);
    }
    // For example, if balance and bonuses_icon are found but comment is not, id still holds
    // R.id.comment and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
