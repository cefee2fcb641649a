/*
 * Wraps a layout holding an exchange button that is inflated directly into a caller-supplied
 * parent rather than under a root of its own. The only inflate overload requires that parent,
 * inflates the layout into it, and then binds the parent itself. As a result getRoot returns the
 * caller's container. bind finds the button by id below the given view and throws a
 * NullPointerException naming the id if it is absent.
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

public final class ViewExchangeRateButtonBinding implements ViewBinding {
  /**
   * This is whatever view was passed to bind, which after inflate is the caller's parent, not a
   * view this layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonExchange;

  private ViewExchangeRateButtonBinding(@NonNull View rootView,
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
  public static ViewExchangeRateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming the parameter, before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to the parent, so they become the
    // parent's children immediately.
    inflater.inflate(R.layout.view_exchange_rate_button, parent);
    // Binding the parent rather than a returned root is needed because the button now sits inside
    // the parent.
    return bind(parent);
  }

  @NonNull
  public static ViewExchangeRateButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.button_exchange;
      MaterialButton buttonExchange = ViewBindings.findChildViewById(rootView, id);
      if (buttonExchange == null) {
        break missingId;
      }

      // No cast is applied, so any view type can serve as the root.
      return new ViewExchangeRateButtonBinding(rootView, buttonExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
