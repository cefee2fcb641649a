/*
 * Declares the chained setters for a row model that displays an AvailableAirBacksUiEntity. The
 * setters are the id overloads for identity, optional lifecycle and visibility listeners, an
 * optional span-size callback, and bind for the entity, which the implementing model requires.
 * Each setter returns the builder so the calls chain.
 */
package com.zalsavel.feature.airback.balance.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.airback.balance.presentation.entity.AvailableAirBacksUiEntity;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for generating {@link EpoxyModel}s from {@link
 * AvailableAirBacksView}.
 */
public interface AvailableAirBacksViewModelBuilder {
  /**
   * The id set here is how the adapter matches this row across builds when it diffs the old list
   * against the new one.
   */
  AvailableAirBacksViewModelBuilder id(long id);

  AvailableAirBacksViewModelBuilder id(long id1, long id2);

  AvailableAirBacksViewModelBuilder id(@Nullable CharSequence key);

  AvailableAirBacksViewModelBuilder id(@Nullable CharSequence key, long id);

  AvailableAirBacksViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  AvailableAirBacksViewModelBuilder id(@Nullable Number... ids);

  /**
   * Only whether a listener is set, not which one, affects the implementing model's equals and
   * hashCode.
   */
  AvailableAirBacksViewModelBuilder onBind(OnModelBoundListener<AvailableAirBacksViewModel_, AvailableAirBacksView> p0);

  AvailableAirBacksViewModelBuilder onUnbind(OnModelUnboundListener<AvailableAirBacksViewModel_, AvailableAirBacksView> p0);

  AvailableAirBacksViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AvailableAirBacksViewModel_, AvailableAirBacksView> p0);

  AvailableAirBacksViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AvailableAirBacksViewModel_, AvailableAirBacksView> p0);

  AvailableAirBacksViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * This setter is required. A null argument throws immediately, and skipping the call makes addTo
   * throw.
   */
  AvailableAirBacksViewModelBuilder bind(@NotNull AvailableAirBacksUiEntity p0);
}
