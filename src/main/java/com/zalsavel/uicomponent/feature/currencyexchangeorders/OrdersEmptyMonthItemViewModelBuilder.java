/*
 * Declares the chained setters used to configure an OrdersEmptyMonthItemViewModel_. Those setters
 * set the item's id, its required month name, its bind, unbind and visibility listeners, and a
 * span-size callback. Each setter returns the builder so calls can be chained.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to be implemented by some class that can build a OrdersEmptyMonthItemViewModel through the
 * setters corresponding to its properties and attributes.
 * <p>
 * Models built from this will be bound to {@link com.zalsavel.uicomponent.feature.currencyexchangeorders.OrdersEmptyMonthItemView} by default.
 */
public interface OrdersEmptyMonthItemViewModelBuilder {
  /**
   * The id overloads accept numbers, text keys or mixes of the two, each identifying the item to
   * Epoxy.
   */
  OrdersEmptyMonthItemViewModelBuilder id(long id);

  OrdersEmptyMonthItemViewModelBuilder id(long id1, long id2);

  OrdersEmptyMonthItemViewModelBuilder id(@Nullable CharSequence key);

  OrdersEmptyMonthItemViewModelBuilder id(@Nullable CharSequence key1, long id2);

  OrdersEmptyMonthItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  OrdersEmptyMonthItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * A required value that must not be null. The implementing model's addTo fails if this was never
   * called.
   */
  OrdersEmptyMonthItemViewModelBuilder monthName(@NotNull String monthName);

  OrdersEmptyMonthItemViewModelBuilder onBind(
      OnModelBoundListener<OrdersEmptyMonthItemViewModel_, OrdersEmptyMonthItemView> onBind);

  OrdersEmptyMonthItemViewModelBuilder onUnbind(
      OnModelUnboundListener<OrdersEmptyMonthItemViewModel_, OrdersEmptyMonthItemView> onUnbind);

  OrdersEmptyMonthItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrdersEmptyMonthItemViewModel_, OrdersEmptyMonthItemView> onVisibilityStateChanged);

  OrdersEmptyMonthItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrdersEmptyMonthItemViewModel_, OrdersEmptyMonthItemView> onVisibilityChanged);

  /**
   * A nullable callback that can override the span size the model reports.
   */
  OrdersEmptyMonthItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
