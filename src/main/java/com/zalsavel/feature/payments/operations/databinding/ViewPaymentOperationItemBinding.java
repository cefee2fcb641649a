/*
 * Binds the payment operation row layout to typed references for its ten child views, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, and an already inflated
 * root can be passed to bind directly. bind resolves every child by id before it builds the
 * object, so a constructed binding never holds a null child. If the layout lacks any of the ids,
 * bind throws a NullPointerException naming the first id it could not find.
 */
package com.zalsavel.feature.payments.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.payments.operations.R;

/**
 * Instances come only from bind, and every field is final and set once in the private constructor.
 */
public final class ViewPaymentOperationItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialTextView balance;

  public final MaterialTextView bonusesIcon;

  public final ImageView clockIcon;

  public final MaterialTextView description;

  public final MaterialTextView errorText;

  /**
   * Barrier is a ConstraintLayout helper rather than a drawn view, but bind still requires it like
   * the others.
   */
  public final Barrier iconBarrier;

  public final MaterialTextView name;

  public final ImageView operationIcon;

  public final ImageView processingIcon;

  public final MaterialTextView textAcronym;

  private ViewPaymentOperationItemBinding(ConstraintLayout rootView, MaterialTextView balance,
      MaterialTextView bonusesIcon, ImageView clockIcon, MaterialTextView description,
      MaterialTextView errorText, Barrier iconBarrier, MaterialTextView name,
      ImageView operationIcon, ImageView processingIcon, MaterialTextView textAcronym) {
    this.rootView = rootView;
    this.balance = balance;
    this.bonusesIcon = bonusesIcon;
    this.clockIcon = clockIcon;
    this.description = description;
    this.errorText = errorText;
    this.iconBarrier = iconBarrier;
    this.name = name;
    this.operationIcon = operationIcon;
    this.processingIcon = processingIcon;
    this.textAcronym = textAcronym;
  }

  /**
   * Narrows the View that ViewBinding declares to ConstraintLayout, which is the type bind casts
   * the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return the
    // parent instead of the layout's own root. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_payment_operation_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentOperationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id is set before each one, so after a break it still
      // holds the id whose lookup failed.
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

      id = R.id.icon_barrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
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

      id = R.id.text_acronym;
      MaterialTextView textAcronym = ViewBindings.findChildViewById(rootView, id);
      if (textAcronym == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed, and the cast requires the
      // layout's root to be a ConstraintLayout.
      return new ViewPaymentOperationItemBinding((ConstraintLayout) rootView, balance,
          bonusesIcon, clockIcon, description, errorText, iconBarrier, name, operationIcon,
          processingIcon, textAcronym);
    }
    // For example, if balance and bonuses_icon are found but clock_icon is not, id holds
    // R.id.clock_icon and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
