/*
 * Declares the chainable setters that TariffBlockItemViewModel_ implements to configure a tariff
 * block row. Each method returns the builder so that calls can be chained, and the listener types
 * tie callbacks to that model and to TariffBlockItemView.
 */
package com.zalsavel.feature.cardtariff.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardtariff.domain.entity.TariffBlockItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TariffBlockItemViewModelBuilder {
  /**
   * The id overloads let the caller key a row by numbers, strings or a string combined with a
   * number.
   */
  TariffBlockItemViewModelBuilder id(long id);

  TariffBlockItemViewModelBuilder id(long id1, long id2);

  TariffBlockItemViewModelBuilder id(@Nullable CharSequence key);

  TariffBlockItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  TariffBlockItemViewModelBuilder id(@Nullable CharSequence key, long id);

  TariffBlockItemViewModelBuilder id(@Nullable Number... ids);

  TariffBlockItemViewModelBuilder onBind(
      OnModelBoundListener<TariffBlockItemViewModel_, TariffBlockItemView> onModelBoundListener);

  TariffBlockItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TariffBlockItemViewModel_, TariffBlockItemView> onModelUnboundListener);

  TariffBlockItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffBlockItemViewModel_, TariffBlockItemView> onModelVisibilityStateChangedListener);

  TariffBlockItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffBlockItemViewModel_, TariffBlockItemView> onModelVisibilityChangedListener);

  /**
   * Required. The implementation rejects null, and addTo fails if this was never called.
   */
  TariffBlockItemViewModelBuilder tariffBlock(@NotNull TariffBlockItem tariffBlock);

  /**
   * Optional, and null means no callback. The callback is typed to accept a TariffBlockItem.
   */
  TariffBlockItemViewModelBuilder hintOnClick(
      @Nullable Function1<? super TariffBlockItem, Unit> hintOnClick);

  TariffBlockItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
