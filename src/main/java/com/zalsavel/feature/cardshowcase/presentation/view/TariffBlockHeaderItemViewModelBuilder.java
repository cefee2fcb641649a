/*
 * A fluent builder contract for the tariff block header's Epoxy model, in which each method
 * returns the builder so that calls chain. It offers id overloads, a single header data setter,
 * lifecycle and visibility listeners typed to the header model and view, and a span size override.
 */
package com.zalsavel.feature.cardshowcase.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardBlockUiEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for the Epoxy model that renders a tariff block header
 */
public interface TariffBlockHeaderItemViewModelBuilder {

  /**
   * The overloads offer several ways to build an id, from plain longs, a string key, keys with
   * extra parts or a secondary long, or a list of numbers.
   */
  TariffBlockHeaderItemViewModelBuilder id(long id);

  TariffBlockHeaderItemViewModelBuilder id(long id1, long id2);

  TariffBlockHeaderItemViewModelBuilder id(@Nullable CharSequence key);

  TariffBlockHeaderItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TariffBlockHeaderItemViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  TariffBlockHeaderItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * The header's only data input is one TariffHeader entity, and it must not be null.
   */
  TariffBlockHeaderItemViewModelBuilder header(@NotNull PromoCardBlockUiEntity.TariffHeader uiEntity);

  /**
   * The listener methods take callbacks typed to TariffBlockHeaderItemViewModel_ and
   * TariffBlockHeaderItemView, so a callback receives the concrete model and view types.
   */
  TariffBlockHeaderItemViewModelBuilder onBind(
      OnModelBoundListener<TariffBlockHeaderItemViewModel_, TariffBlockHeaderItemView> listener
  );

  TariffBlockHeaderItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TariffBlockHeaderItemViewModel_, TariffBlockHeaderItemView> listener
  );

  TariffBlockHeaderItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffBlockHeaderItemViewModel_, TariffBlockHeaderItemView> listener
  );

  TariffBlockHeaderItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffBlockHeaderItemViewModel_, TariffBlockHeaderItemView> listener
  );

  /**
   * @param spanSizeCallback A callback to change this model's span size
   */
  TariffBlockHeaderItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
