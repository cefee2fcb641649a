/*
 * Gives typed access to the currency indicator header layout, which holds a
 * CurrencyCircleIndicator and a TextView title. inflate adds the layout's views directly into the
 * supplied parent and then calls bind on that parent, so the parent becomes the binding's root.
 * bind searches for each child by id in a fixed order. It either returns a binding holding every
 * view or throws, naming the first id it could not find.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.currencycircleindicator.CurrencyCircleIndicator;

import java.util.Objects;

public final class ViewCurrencyIndicatorHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CurrencyCircleIndicator currencyIndicator;

  @NonNull
  public final TextView textTitle;

  private ViewCurrencyIndicatorHeaderBinding(@NonNull View rootView,
      @NonNull CurrencyCircleIndicator currencyIndicator, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.currencyIndicator = currencyIndicator;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrencyIndicatorHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the id it was searching for and breaks out of this
    // block, so the code after the block can report exactly which view was absent.
    missingId: {
      id = R.id.currency_indicator;
      CurrencyCircleIndicator currencyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (currencyIndicator == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewCurrencyIndicatorHeaderBinding(rootView, currencyIndicator, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCurrencyIndicatorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected first because the inflated views are attached into it and it is
    // then bound as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_currency_indicator_header, parent);
    return bind(parent);
  }
}
