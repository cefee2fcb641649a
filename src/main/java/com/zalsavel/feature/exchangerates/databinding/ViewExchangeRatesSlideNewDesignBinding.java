/*
 * Binds the slide used by the new design, giving typed access to its money-exchange button view,
 * its rates button and its themed Epoxy list. inflate attaches the layout straight into the given
 * parent and then binds against that parent, so the caller's container becomes the root. bind
 * checks the three children in a fixed order and throws on the first one missing, naming it by
 * resource name.
 */
package com.zalsavel.feature.exchangerates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.exchangerates.R;
import com.zalsavel.feature.exchangerates.presentation.view.ExchangeRateButtonViewNewDesign;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

import java.util.Objects;

public final class ViewExchangeRatesSlideNewDesignBinding implements ViewBinding {
  /**
   * Set to the parent when built by inflate, otherwise to whatever view bind received.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ExchangeRateButtonViewNewDesign buttonExchangeMoney;

  @NonNull
  public final MaterialButton buttonExchangeRates;

  @NonNull
  public final ThemedEpoxyRecyclerView recyclerContent;

  private ViewExchangeRatesSlideNewDesignBinding(@NonNull View rootView,
      @NonNull ExchangeRateButtonViewNewDesign buttonExchangeMoney,
      @NonNull MaterialButton buttonExchangeRates,
      @NonNull ThemedEpoxyRecyclerView recyclerContent) {
    this.rootView = rootView;
    this.buttonExchangeMoney = buttonExchangeMoney;
    this.buttonExchangeRates = buttonExchangeRates;
    this.recyclerContent = recyclerContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExchangeRatesSlideNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" if a null slips past the annotation.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent, which is why bind can then search under parent.
    inflater.inflate(R.layout.view_exchange_rates_slide_new_design, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExchangeRatesSlideNewDesignBinding bind(@NonNull View rootView) {
    // Tracks the latest ID tried; the break path reads it to report which view was absent.
    int id;
    missingId: {
      id = R.id.button_exchange_money;
      // The search covers the views below rootView only, so the root itself is never matched.
      ExchangeRateButtonViewNewDesign buttonExchangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (buttonExchangeMoney == null) {
        break missingId;
      }

      id = R.id.button_exchange_rates;
      MaterialButton buttonExchangeRates = ViewBindings.findChildViewById(rootView, id);
      if (buttonExchangeRates == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      ThemedEpoxyRecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      // The root is kept as a plain View, with no cast.
      return new ViewExchangeRatesSlideNewDesignBinding(rootView, buttonExchangeMoney,
          buttonExchangeRates, recyclerContent);
    }
    // getResourceName converts the ID to package:type/name, so the message names the view rather
    // than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
