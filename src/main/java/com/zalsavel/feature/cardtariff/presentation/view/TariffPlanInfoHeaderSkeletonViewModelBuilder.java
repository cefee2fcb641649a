/*
 * Declares the chainable setters a caller uses to configure a
 * TariffPlanInfoHeaderSkeletonViewModel_: ways to set the model id and optional bind, unbind,
 * visibility and span-size callbacks, each returning the builder.
 */
package com.zalsavel.feature.cardtariff.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link TariffPlanInfoHeaderSkeletonViewModel_}.
 *
 */
public interface TariffPlanInfoHeaderSkeletonViewModelBuilder {
  /**
   * @param id   Model ID
   */
  TariffPlanInfoHeaderSkeletonViewModelBuilder id(long id);

  /**
   * The id overloads accept one or two longs, a key with or without a number, one key followed by
   * more keys, or any count of numbers, so a caller can build the id from whatever identifies the
   * item.
   */
  TariffPlanInfoHeaderSkeletonViewModelBuilder id(long id, long id2);

  TariffPlanInfoHeaderSkeletonViewModelBuilder id(@Nullable CharSequence key);

  TariffPlanInfoHeaderSkeletonViewModelBuilder id(@Nullable CharSequence key, long id);

  TariffPlanInfoHeaderSkeletonViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TariffPlanInfoHeaderSkeletonViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listener setters take callbacks typed to the concrete model and view, so a callback receives
   * both without casting.
   */
  TariffPlanInfoHeaderSkeletonViewModelBuilder onBind(
      OnModelBoundListener<TariffPlanInfoHeaderSkeletonViewModel_, TariffPlanInfoHeaderSkeletonView> listener);

  TariffPlanInfoHeaderSkeletonViewModelBuilder onUnbind(
      OnModelUnboundListener<TariffPlanInfoHeaderSkeletonViewModel_, TariffPlanInfoHeaderSkeletonView> listener);

  TariffPlanInfoHeaderSkeletonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffPlanInfoHeaderSkeletonViewModel_, TariffPlanInfoHeaderSkeletonView> listener);

  TariffPlanInfoHeaderSkeletonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffPlanInfoHeaderSkeletonViewModel_, TariffPlanInfoHeaderSkeletonView> listener);

  TariffPlanInfoHeaderSkeletonViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
