/*
 * Binds the item_authorization_additional layout. It holds the buttonDiscounts and buttonMap
 * buttons, the buttonUseful text view with its buttonUsefulArrow, and the ExchangeRateView,
 * alongside the ConstraintLayout root. Callers either inflate the layout, optionally attaching it
 * to a parent, or pass an existing view to bind, which resolves the five children in a fixed order
 * and throws on the first missing one. Every public field is final and set once in the private
 * constructor, so the static methods are the only way to obtain a binding.
 */
package com.zalsavel.feature.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.authorization.R;
import com.zalsavel.feature.authorization.presentation.view.ExchangeRateView;
import com.zalsavel.uicomponent.decoration.CurvedArrowView;

public final class ItemAuthorizationAdditionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDiscounts;

  @NonNull
  public final MaterialButton buttonMap;

  /**
   * Declared as a MaterialTextView rather than a MaterialButton, so code using this field gets
   * only the TextView API.
   */
  @NonNull
  public final MaterialTextView buttonUseful;

  @NonNull
  public final CurvedArrowView buttonUsefulArrow;

  @NonNull
  public final ExchangeRateView viewRates;

  private ItemAuthorizationAdditionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDiscounts, @NonNull MaterialButton buttonMap,
      @NonNull MaterialTextView buttonUseful, @NonNull CurvedArrowView buttonUsefulArrow,
      @NonNull ExchangeRateView viewRates) {
    this.rootView = rootView;
    this.buttonDiscounts = buttonDiscounts;
    this.buttonMap = buttonMap;
    this.buttonUseful = buttonUseful;
    this.buttonUsefulArrow = buttonUsefulArrow;
    this.viewRates = viewRates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorizationAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorizationAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the manual addView below is the only attach; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_authorization_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorizationAdditionalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow this order, so when several children are missing, the earliest in the
      // sequence is named in the exception, starting with button_discounts.
      id = R.id.button_discounts;
      MaterialButton buttonDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscounts == null) {
        break missingId;
      }

      id = R.id.button_map;
      MaterialButton buttonMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonMap == null) {
        break missingId;
      }

      id = R.id.button_useful;
      MaterialTextView buttonUseful = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseful == null) {
        break missingId;
      }

      id = R.id.button_useful_arrow;
      CurvedArrowView buttonUsefulArrow = ViewBindings.findChildViewById(rootView, id);
      if (buttonUsefulArrow == null) {
        break missingId;
      }

      id = R.id.view_rates;
      ExchangeRateView viewRates = ViewBindings.findChildViewById(rootView, id);
      if (viewRates == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemAuthorizationAdditionalBinding((ConstraintLayout) rootView, buttonDiscounts,
          buttonMap, buttonUseful, buttonUsefulArrow, viewRates);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
