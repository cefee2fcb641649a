/*
 * Binds the finished-orders screen to typed fields: its toolbar, a header container, the period,
 * type and clear-filter buttons, a swipe-to-refresh layout and the orders list. Inflating
 * delegates to bind, which resolves all seven children in a fixed order and returns them in one
 * object with the root. A screen then reads these public fields instead of looking the views up
 * again.
 */
package com.zalsavel.feature.currencyexchange.orders.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import com.zalsavel.feature.currencyexchange.orders.R;

/** View binding of layout/fragment_currency_exchange_finished_orders.xml (written as the generator writes them). */
public final class FragmentCurrencyExchangeFinishedOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final MaterialButton buttonPeriodFilter;

  @NonNull
  public final MaterialButton buttonTypeFilter;

  @NonNull
  public final MaterialButton buttonClearFilters;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final EpoxyRecyclerView recyclerOrders;

  /**
   * Private, so instances come only from bind after all seven lookups have returned non-null
   * views, which keeps every field matching its NonNull annotation.
   */
  private FragmentCurrencyExchangeFinishedOrdersBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout containerHeader, @NonNull MaterialButton buttonPeriodFilter, @NonNull MaterialButton buttonTypeFilter, @NonNull MaterialButton buttonClearFilters, @NonNull SwipeRefreshLayout refresh, @NonNull EpoxyRecyclerView recyclerOrders) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.containerHeader = containerHeader;
    this.buttonPeriodFilter = buttonPeriodFilter;
    this.buttonTypeFilter = buttonTypeFilter;
    this.buttonClearFilters = buttonClearFilters;
    this.refresh = refresh;
    this.recyclerOrders = recyclerOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyExchangeFinishedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to anything, and its own layout attributes get no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyExchangeFinishedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the flag is applied just below, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_currency_exchange_finished_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyExchangeFinishedOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one writes its ID into id first. For example, if both
    // refresh and recycler_orders are absent, the block stops at refresh and the message names
    // refresh.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.container_header;
      // The lookup's result type comes from the variable it is assigned to, so a view with this ID
      // that is not a LinearLayout fails with ClassCastException here rather than returning null.
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.button_period_filter;
      MaterialButton buttonPeriodFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonPeriodFilter == null) {
        break missingId;
      }

      id = R.id.button_type_filter;
      MaterialButton buttonTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonTypeFilter == null) {
        break missingId;
      }

      id = R.id.button_clear_filters;
      MaterialButton buttonClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearFilters == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.recycler_orders;
      EpoxyRecyclerView recyclerOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrders == null) {
        break missingId;
      }

      return new FragmentCurrencyExchangeFinishedOrdersBinding((LinearLayout) rootView, toolbar, containerHeader, buttonPeriodFilter, buttonTypeFilter, buttonClearFilters, refresh, recyclerOrders);
    }
    // Reached only through a break, with id holding the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
