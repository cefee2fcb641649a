/*
 * Binds the item_open_deposit_available_deposit layout, a MaterialCardView root holding four
 * MaterialTextViews for amount, description, percentage and title. inflate creates the layout,
 * optionally adds it to a parent, and passes it to bind. bind finds the four text views by id in a
 * fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class ItemOpenDepositAvailableDepositBinding implements ViewBinding {
  /**
   * bind casts the root to MaterialCardView, so another root type throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView textAmount;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textPercentage;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemOpenDepositAvailableDepositBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView textAmount, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textPercentage, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textDescription = textDescription;
    this.textPercentage = textPercentage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenDepositAvailableDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenDepositAvailableDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; with attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_open_deposit_available_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenDepositAvailableDepositBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view. For example, a missing
    // text_percentage leaves id at R.id.text_percentage, so the message names it and text_title is
    // never checked.
    missingId: {
      id = R.id.text_amount;
      MaterialTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_percentage;
      MaterialTextView textPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textPercentage == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemOpenDepositAvailableDepositBinding((MaterialCardView) rootView, textAmount,
          textDescription, textPercentage, textTitle);
    }
    // Turns the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
