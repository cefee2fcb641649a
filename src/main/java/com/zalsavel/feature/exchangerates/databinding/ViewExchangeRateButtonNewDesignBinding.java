/*
 * Wraps the new-design exchange button layout, whose views are inflated straight into a parent
 * supplied by the caller. inflate requires a non-null parent, inflates into it and then binds that
 * parent, so getRoot returns the caller's container rather than a view from this layout. bind
 * locates the button by id and throws a NullPointerException naming the id if it cannot be found.
 * Apart from the layout it inflates, it behaves like the other exchange button binding.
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

import java.util.Objects;

public final class ViewExchangeRateButtonNewDesignBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate this is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonExchange;

  private ViewExchangeRateButtonNewDesignBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonExchange) {
    this.rootView = rootView;
    this.buttonExchange = buttonExchange;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExchangeRateButtonNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a named error before the layout is touched.
    Objects.requireNonNull(parent, "parent");
    // The layout's views are added to the parent as part of inflation, so no separate addView step
    // follows.
    inflater.inflate(R.layout.view_exchange_rate_button_new_design, parent);
    // The parent is bound because the inflated button is now one of its descendants.
    return bind(parent);
  }

  @NonNull
  public static ViewExchangeRateButtonNewDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.button_exchange;
      MaterialButton buttonExchange = ViewBindings.findChildViewById(rootView, id);
      if (buttonExchange == null) {
        break missingId;
      }

      // The root is stored as a plain View, so the binding accepts any container type.
      return new ViewExchangeRateButtonNewDesignBinding(rootView, buttonExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
