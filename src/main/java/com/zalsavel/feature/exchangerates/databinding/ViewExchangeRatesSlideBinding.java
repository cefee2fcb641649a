/*
 * Binds the exchange-rates slide, giving typed access to its Epoxy list, its money-exchange button
 * view and its rates button. Inflating attaches the layout straight into the given parent, and
 * bind then looks the three children up under that parent in order, failing on the first one
 * missing. The parent container itself serves as the binding's root.
 */
package com.zalsavel.feature.exchangerates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.exchangerates.R;
import com.zalsavel.feature.exchangerates.presentation.view.ExchangeRateButtonView;

import java.util.Objects;

public final class ViewExchangeRatesSlideBinding implements ViewBinding {

  /**
   * After inflate this is the caller's parent, not a view created by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EpoxyRecyclerView content;

  @NonNull
  public final ExchangeRateButtonView exchangeMoney;

  @NonNull
  public final MaterialButton exchangeRates;

  private ViewExchangeRatesSlideBinding(@NonNull View rootView,
      @NonNull EpoxyRecyclerView content, @NonNull ExchangeRateButtonView exchangeMoney,
      @NonNull MaterialButton exchangeRates) {
    this.rootView = rootView;
    this.content = content;
    this.exchangeMoney = exchangeMoney;
    this.exchangeRates = exchangeRates;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExchangeRatesSlideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" even though the parameter is marked
    // non-null.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent at once.
    inflater.inflate(R.layout.view_exchange_rates_slide, parent);
    // Binding against parent works because the inflated children now live under it.
    return bind(parent);
  }

  @NonNull
  public static ViewExchangeRatesSlideBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break the message names the missing view.
    int id;
    missingId: {
      id = R.id.content;
      EpoxyRecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exchange_money;
      ExchangeRateButtonView exchangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (exchangeMoney == null) {
        break missingId;
      }

      id = R.id.exchange_rates;
      MaterialButton exchangeRates = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRates == null) {
        break missingId;
      }

      // No cast here, so any View type is accepted as root.
      return new ViewExchangeRatesSlideBinding(rootView, content, exchangeMoney, exchangeRates);
    }
    // getResourceName gives the ID's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
