/*
 * Binds the view_bank_product_filters layout, which is inflated directly into a caller's parent.
 * The parent then serves as root, and the two buttons and the LinearLayout container are found
 * inside it. bind searches only the view it is given, so inflate passes the same parent it
 * inflated into. Calling bind on another view that lacks these ids throws.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.uicomponent.R;

public final class ViewBankProductFiltersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonFilterTransactionsPeriod;

  @NonNull
  public final MaterialButton buttonFilterTransactionsType;

  /**
   * Unlike the root-backed container fields in some other bindings, this LinearLayout is a child
   * looked up by id, so it sits under the root rather than being it.
   */
  @NonNull
  public final LinearLayout containerBankProductFilters;

  private ViewBankProductFiltersBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonFilterTransactionsPeriod,
      @NonNull MaterialButton buttonFilterTransactionsType,
      @NonNull LinearLayout containerBankProductFilters) {
    this.rootView = rootView;
    this.buttonFilterTransactionsPeriod = buttonFilterTransactionsPeriod;
    this.buttonFilterTransactionsType = buttonFilterTransactionsType;
    this.containerBankProductFilters = containerBankProductFilters;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The value returned by inflate is ignored: with a non-null parent the inflater attaches the
    // new views and returns parent itself, so binding parent reaches them.
    inflater.inflate(R.layout.view_bank_product_filters, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBankProductFiltersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go period button, type button, then container, and the first null stops the
      // search.
      id = R.id.button_filter_transactions_period;
      MaterialButton buttonFilterTransactionsPeriod = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterTransactionsPeriod == null) {
        break missingId;
      }

      id = R.id.button_filter_transactions_type;
      MaterialButton buttonFilterTransactionsType = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterTransactionsType == null) {
        break missingId;
      }

      id = R.id.container_bank_product_filters;
      LinearLayout containerBankProductFilters = ViewBindings.findChildViewById(rootView, id);
      if (containerBankProductFilters == null) {
        break missingId;
      }

      return new ViewBankProductFiltersBinding(rootView, buttonFilterTransactionsPeriod,
          buttonFilterTransactionsType, containerBankProductFilters);
    }
    // For example, if both buttons are found but the container is not, id still holds
    // container_bank_product_filters and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
