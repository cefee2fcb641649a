/*
 * Wraps view_currency_circle_indicator, whose LinearLayout root holds three
 * CurrencyIndicatorElement children with the eur, rub and usd IDs. The inflate overloads create
 * the root, detached or added to a parent, and pass it to bind. bind must find all three elements
 * beneath it before building the binding. Otherwise it throws, naming the first missing ID.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.currencycircleindicator.CurrencyIndicatorElement;

public final class ViewCurrencyCircleIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three fields is typed as the module's CurrencyIndicatorElement, so the views under
   * these IDs must be of that class.
   */
  @NonNull
  public final CurrencyIndicatorElement currencyIndicatorEur;

  @NonNull
  public final CurrencyIndicatorElement currencyIndicatorRub;

  @NonNull
  public final CurrencyIndicatorElement currencyIndicatorUsd;

  private ViewCurrencyCircleIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull CurrencyIndicatorElement currencyIndicatorEur,
      @NonNull CurrencyIndicatorElement currencyIndicatorRub,
      @NonNull CurrencyIndicatorElement currencyIndicatorUsd) {
    this.rootView = rootView;
    this.currencyIndicatorEur = currencyIndicatorEur;
    this.currencyIndicatorRub = currencyIndicatorRub;
    this.currencyIndicatorUsd = currencyIndicatorUsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrencyCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurrencyCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, which lets bind receive the exact object that was
    // added.
    View root = inflater.inflate(R.layout.view_currency_circle_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurrencyCircleIndicatorBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Checks run eur, rub, usd. With rub and usd both missing, id is left at
    // R.id.currency_indicator_rub, so only that ID appears in the message.
    missingId: {
      id = R.id.currency_indicator_eur;
      CurrencyIndicatorElement currencyIndicatorEur = ViewBindings.findChildViewById(rootView, id);
      if (currencyIndicatorEur == null) {
        break missingId;
      }

      id = R.id.currency_indicator_rub;
      CurrencyIndicatorElement currencyIndicatorRub = ViewBindings.findChildViewById(rootView, id);
      if (currencyIndicatorRub == null) {
        break missingId;
      }

      id = R.id.currency_indicator_usd;
      CurrencyIndicatorElement currencyIndicatorUsd = ViewBindings.findChildViewById(rootView, id);
      if (currencyIndicatorUsd == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new ViewCurrencyCircleIndicatorBinding((LinearLayout) rootView, currencyIndicatorEur,
          currencyIndicatorRub, currencyIndicatorUsd);
    }
    // getResourceName turns the failing integer ID back into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
