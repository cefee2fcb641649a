/*
 * Declares the chainable configuration calls for a list model of OrderView: lifecycle and
 * visibility listeners, id overloads, the order state, an optional click callback and a span
 * override, each returning the builder so that calls chain.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface OrderViewModelBuilder {
  OrderViewModelBuilder onBind(
      OnModelBoundListener<OrderViewModel_, OrderView> listener);

  OrderViewModelBuilder onUnbind(
      OnModelUnboundListener<OrderViewModel_, OrderView> listener);

  OrderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderViewModel_, OrderView> listener);

  OrderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderViewModel_, OrderView> listener);

  /**
   * The id overloads give the model its identity in the list, built from numbers, strings or a mix
   * of both.
   */
  OrderViewModelBuilder id(long id);

  OrderViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  OrderViewModelBuilder id(long key1, long key2);

  OrderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  OrderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

  OrderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys);

  /**
   * The state is marked NotNull, unlike the click callback below, which may be null.
   */
  OrderViewModelBuilder state(@NotNull OrderViewUiEntity state);

  OrderViewModelBuilder onClickListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> onClickListener);

  OrderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
