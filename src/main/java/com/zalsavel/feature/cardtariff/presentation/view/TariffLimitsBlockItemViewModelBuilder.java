/*
 * Declares the chainable setter contract for a list item model that shows one limits block in a
 * TariffLimitsBlockItemView. One data setter takes a LimitsBlockItems.Item, and the rest set
 * identity, lifecycle listeners and span size. Every method returns the builder so calls can be
 * chained.
 */
package com.zalsavel.feature.cardtariff.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardtariff.domain.entity.LimitsBlockItems;

import org.jetbrains.annotations.NotNull;

/**
 * Builder interface for {@link TariffLimitsBlockItemViewModel_}.
 */
public interface TariffLimitsBlockItemViewModelBuilder {
  /**
   * The argument is annotated as non-null, so callers must supply an item.
   */
  TariffLimitsBlockItemViewModelBuilder limitsBlock(@NotNull LimitsBlockItems.Item limitsBlock);

  /**
   * The id overloads all set the model's single identity and differ only in the input they accept:
   * longs, char sequences or numbers.
   */
  TariffLimitsBlockItemViewModelBuilder id(long id);

  TariffLimitsBlockItemViewModelBuilder id(long id1, long id2);

  TariffLimitsBlockItemViewModelBuilder id(@Nullable CharSequence key);

  TariffLimitsBlockItemViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  TariffLimitsBlockItemViewModelBuilder id(@Nullable CharSequence key, long id);

  TariffLimitsBlockItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * The listener is typed to this model and view pair, so callbacks receive both without casting.
   */
  TariffLimitsBlockItemViewModelBuilder onBind(
      OnModelBoundListener<TariffLimitsBlockItemViewModel_, TariffLimitsBlockItemView> listener);

  TariffLimitsBlockItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TariffLimitsBlockItemViewModel_, TariffLimitsBlockItemView> listener);

  /**
   * Listeners for visibility state and for visibility amount are stored separately.
   */
  TariffLimitsBlockItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffLimitsBlockItemViewModel_, TariffLimitsBlockItemView> listener);

  TariffLimitsBlockItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffLimitsBlockItemViewModel_, TariffLimitsBlockItemView> listener);

  /**
   * Passing null is allowed by the annotation.
   */
  TariffLimitsBlockItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
