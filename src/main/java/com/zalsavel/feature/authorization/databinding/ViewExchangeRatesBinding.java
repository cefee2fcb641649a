/*
 * Wraps the exchange-rates layout so callers get typed references to its buttons, containers and
 * text views without repeated ID lookups. The two inflate overloads create the view tree and pass
 * it to bind, which finds every required child by ID. Only if all of them are found does bind call
 * the private constructor. A missing view stops the lookup at the first absent ID and throws
 * NullPointerException with that ID's resource name. The root passed to bind must be a
 * FrameLayout, because bind casts it before constructing the binding.
 */
package com.zalsavel.feature.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.authorization.R;

public final class ViewExchangeRatesBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, held with its FrameLayout type; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonExchange;

  @NonNull
  public final MaterialButton buttonReloadRates;

  /**
   * Typed as plain View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout ratesContent;

  @NonNull
  public final LinearLayout ratesError;

  @NonNull
  public final LinearLayout ratesShimmer;

  @NonNull
  public final MaterialTextView textCurrency1Buy;

  @NonNull
  public final MaterialTextView textCurrency1Name;

  @NonNull
  public final MaterialTextView textCurrency1Sell;

  @NonNull
  public final MaterialTextView textCurrency1Symbol;

  @NonNull
  public final MaterialTextView textCurrency2Buy;

  @NonNull
  public final MaterialTextView textCurrency2Name;

  @NonNull
  public final MaterialTextView textCurrency2Sell;

  @NonNull
  public final MaterialTextView textCurrency2Symbol;

  @NonNull
  public final MaterialTextView textErrorMessage;

  @NonNull
  public final MaterialTextView textErrorTitle;

  @NonNull
  public final MaterialTextView textHeaderBuy;

  @NonNull
  public final MaterialTextView textHeaderRates;

  @NonNull
  public final MaterialTextView textHeaderSell;

  /**
   * Private, so bind is the only way to build an instance, and every argument it passes has
   * already been checked for null.
   */
  private ViewExchangeRatesBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton buttonExchange,
      @NonNull MaterialButton buttonReloadRates, @NonNull View divider,
      @NonNull ConstraintLayout ratesContent, @NonNull LinearLayout ratesError,
      @NonNull LinearLayout ratesShimmer, @NonNull MaterialTextView textCurrency1Buy,
      @NonNull MaterialTextView textCurrency1Name, @NonNull MaterialTextView textCurrency1Sell,
      @NonNull MaterialTextView textCurrency1Symbol, @NonNull MaterialTextView textCurrency2Buy,
      @NonNull MaterialTextView textCurrency2Name, @NonNull MaterialTextView textCurrency2Sell,
      @NonNull MaterialTextView textCurrency2Symbol, @NonNull MaterialTextView textErrorMessage,
      @NonNull MaterialTextView textErrorTitle, @NonNull MaterialTextView textHeaderBuy,
      @NonNull MaterialTextView textHeaderRates, @NonNull MaterialTextView textHeaderSell) {
    this.rootView = rootView;
    this.buttonExchange = buttonExchange;
    this.buttonReloadRates = buttonReloadRates;
    this.divider = divider;
    this.ratesContent = ratesContent;
    this.ratesError = ratesError;
    this.ratesShimmer = ratesShimmer;
    this.textCurrency1Buy = textCurrency1Buy;
    this.textCurrency1Name = textCurrency1Name;
    this.textCurrency1Sell = textCurrency1Sell;
    this.textCurrency1Symbol = textCurrency1Symbol;
    this.textCurrency2Buy = textCurrency2Buy;
    this.textCurrency2Name = textCurrency2Name;
    this.textCurrency2Sell = textCurrency2Sell;
    this.textCurrency2Symbol = textCurrency2Symbol;
    this.textErrorMessage = textErrorMessage;
    this.textErrorTitle = textErrorTitle;
    this.textHeaderBuy = textHeaderBuy;
    this.textHeaderRates = textHeaderRates;
    this.textHeaderSell = textHeaderSell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExchangeRatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExchangeRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. Passing true would make inflate return the
    // parent instead of the layout root, and bind would then search from the wrong view. Passing
    // parent still lets the inflater create layout params that suit it.
    View root = inflater.inflate(R.layout.view_exchange_rates, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attaching, so a missing child fails the same way in both cases.
    return bind(root);
  }

  @NonNull
  public static ViewExchangeRatesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw at the end. Only if every lookup
    // succeeds is the return statement reached.
    missingId: {
      id = R.id.button_exchange;
      // findChildViewById searches the descendants of rootView and gives null when no view has the
      // ID. A view with the right ID but the wrong class fails the cast here with
      // ClassCastException instead of breaking.
      MaterialButton buttonExchange = ViewBindings.findChildViewById(rootView, id);
      if (buttonExchange == null) {
        break missingId;
      }

      id = R.id.button_reload_rates;
      MaterialButton buttonReloadRates = ViewBindings.findChildViewById(rootView, id);
      if (buttonReloadRates == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rates_content;
      ConstraintLayout ratesContent = ViewBindings.findChildViewById(rootView, id);
      if (ratesContent == null) {
        break missingId;
      }

      id = R.id.rates_error;
      LinearLayout ratesError = ViewBindings.findChildViewById(rootView, id);
      if (ratesError == null) {
        break missingId;
      }

      id = R.id.rates_shimmer;
      LinearLayout ratesShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ratesShimmer == null) {
        break missingId;
      }

      id = R.id.text_currency_1_buy;
      MaterialTextView textCurrency1Buy = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency1Buy == null) {
        break missingId;
      }

      id = R.id.text_currency_1_name;
      MaterialTextView textCurrency1Name = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency1Name == null) {
        break missingId;
      }

      id = R.id.text_currency_1_sell;
      MaterialTextView textCurrency1Sell = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency1Sell == null) {
        break missingId;
      }

      id = R.id.text_currency_1_symbol;
      MaterialTextView textCurrency1Symbol = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency1Symbol == null) {
        break missingId;
      }

      id = R.id.text_currency_2_buy;
      MaterialTextView textCurrency2Buy = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency2Buy == null) {
        break missingId;
      }

      id = R.id.text_currency_2_name;
      MaterialTextView textCurrency2Name = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency2Name == null) {
        break missingId;
      }

      id = R.id.text_currency_2_sell;
      MaterialTextView textCurrency2Sell = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency2Sell == null) {
        break missingId;
      }

      id = R.id.text_currency_2_symbol;
      MaterialTextView textCurrency2Symbol = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency2Symbol == null) {
        break missingId;
      }

      id = R.id.text_error_message;
      MaterialTextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      id = R.id.text_error_title;
      MaterialTextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      id = R.id.text_header_buy;
      MaterialTextView textHeaderBuy = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderBuy == null) {
        break missingId;
      }

      id = R.id.text_header_rates;
      MaterialTextView textHeaderRates = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderRates == null) {
        break missingId;
      }

      id = R.id.text_header_sell;
      MaterialTextView textHeaderSell = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderSell == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A non-FrameLayout root therefore throws
      // ClassCastException, not the missing-ID error.
      return new ViewExchangeRatesBinding((FrameLayout) rootView, buttonExchange, buttonReloadRates,
          divider, ratesContent, ratesError, ratesShimmer, textCurrency1Buy, textCurrency1Name,
          textCurrency1Sell, textCurrency1Symbol, textCurrency2Buy, textCurrency2Name,
          textCurrency2Sell, textCurrency2Symbol, textErrorMessage, textErrorTitle, textHeaderBuy,
          textHeaderRates, textHeaderSell);
    }
    // Turns the numeric ID into its full resource name, so the message shows the missing view's
    // name rather than a number. For example, a missing text_error_title ends the message with
    // that ID's package, type and name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
