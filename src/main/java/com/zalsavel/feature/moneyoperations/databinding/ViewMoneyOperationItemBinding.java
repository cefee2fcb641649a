/*
 * Binds the row view of one money operation: a ConstraintLayout root with nine children. Six of
 * them (balance, bonusesIcon, comment, description, errorText and name) are MaterialTextViews, and
 * three (clockIcon, operationIcon and processingIcon) are ImageViews. inflate builds
 * R.layout.view_money_operation_item and hands the root to bind, which resolves the children in
 * alphabetical field order. The private constructor is reached only from bind, so a returned
 * binding always carries all nine views.
 */
package com.zalsavel.feature.moneyoperations.databinding;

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
import com.zalsavel.feature.moneyoperations.R;

public final class ViewMoneyOperationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView balance;

  @NonNull
  public final MaterialTextView bonusesIcon;

  @NonNull
  public final ImageView clockIcon;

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

  /**
   * Private, so every instance comes from bind after all nine lookups have returned non-null
   * views.
   */
  private ViewMoneyOperationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView balance, @NonNull MaterialTextView bonusesIcon,
      @NonNull ImageView clockIcon, @NonNull MaterialTextView comment,
      @NonNull MaterialTextView description, @NonNull MaterialTextView errorText,
      @NonNull MaterialTextView name, @NonNull ImageView operationIcon,
      @NonNull ImageView processingIcon) {
    this.rootView = rootView;
    this.balance = balance;
    this.bonusesIcon = bonusesIcon;
    this.clockIcon = clockIcon;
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
  public static ViewMoneyOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoneyOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the ConstraintLayout root. The row is attached only
    // through the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.view_money_operation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoneyOperationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Nine lookups run in the order balance, bonuses_icon, clock_icon, comment, description,
    // error_text, name, operation_icon, processing_icon. For example, if error_text and name are
    // both absent, five lookups succeed, the sixth breaks out with id set to error_text, and name
    // is never searched. A found view of the wrong class fails with ClassCastException at its
    // assignment instead.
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

      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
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

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new ViewMoneyOperationItemBinding((ConstraintLayout) rootView, balance, bonusesIcon,
          clockIcon, comment, description, errorText, name, operationIcon, processingIcon);
    }
    // The resource name of the first missing child becomes part of the NullPointerException
    // message, so only one missing view is reported per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
