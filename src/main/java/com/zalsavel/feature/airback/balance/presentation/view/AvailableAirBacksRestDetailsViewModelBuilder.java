/*
 * Declares the chained setters a controller uses to configure one row model that shows an
 * AvailableAirBacksRestUiEntity. The setters cover an identity through one of the id overloads,
 * optional bind, unbind and visibility listeners, an optional span-size callback, and the entity
 * itself through bind. Each setter returns the builder so calls can be chained in one expression.
 */
package com.zalsavel.feature.airback.balance.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.airback.balance.presentation.entity.AvailableAirBacksRestUiEntity;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for generating {@link EpoxyModel}s from {@link
 * AvailableAirBacksRestDetailsView}.
 */
public interface AvailableAirBacksRestDetailsViewModelBuilder {
  /**
   * The id overloads set the Epoxy model identity that the adapter uses to match this row with its
   * counterpart from the previous build when it diffs.
   */
  AvailableAirBacksRestDetailsViewModelBuilder id(long id);

  AvailableAirBacksRestDetailsViewModelBuilder id(long id1, long id2);

  AvailableAirBacksRestDetailsViewModelBuilder id(@Nullable CharSequence key);

  AvailableAirBacksRestDetailsViewModelBuilder id(@Nullable CharSequence key, long id);

  AvailableAirBacksRestDetailsViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  AvailableAirBacksRestDetailsViewModelBuilder id(@Nullable Number... ids);

  AvailableAirBacksRestDetailsViewModelBuilder onBind(OnModelBoundListener<AvailableAirBacksRestDetailsViewModel_, AvailableAirBacksRestDetailsView> p0);

  AvailableAirBacksRestDetailsViewModelBuilder onUnbind(OnModelUnboundListener<AvailableAirBacksRestDetailsViewModel_, AvailableAirBacksRestDetailsView> p0);

  AvailableAirBacksRestDetailsViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AvailableAirBacksRestDetailsViewModel_, AvailableAirBacksRestDetailsView> p0);

  AvailableAirBacksRestDetailsViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AvailableAirBacksRestDetailsViewModel_, AvailableAirBacksRestDetailsView> p0);

  AvailableAirBacksRestDetailsViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * This is the only data setter. The implementing model rejects null here and throws from addTo
   * if it was never called.
   */
  AvailableAirBacksRestDetailsViewModelBuilder bind(@NotNull AvailableAirBacksRestUiEntity p0);
}
