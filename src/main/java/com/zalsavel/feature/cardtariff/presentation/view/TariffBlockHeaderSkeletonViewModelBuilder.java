package com.zalsavel.feature.cardtariff.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent setters for the skeleton header model, each returning the builder so calls can be
 * chained. The skeleton has no data properties, so only the ID, the listeners and the span size
 * can be set. Set them before the model is added to a controller, because later changes fail the
 * model's mutation checks.
 */
public interface TariffBlockHeaderSkeletonViewModelBuilder {
  /**
   * Set a stable unique ID for this model
   *
   * @param id The ID to use.
   */
  TariffBlockHeaderSkeletonViewModelBuilder id(long id);

  /**
   * Merges both numbers into a single ID, so a pair of keys can identify one row.
   */
  TariffBlockHeaderSkeletonViewModelBuilder id(long id1, long id2);

  /**
   * Set a stable unique ID for this model
   *
   * @param key An ID to use.
   */
  TariffBlockHeaderSkeletonViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Set a stable unique ID for this model
   *
   * @param key An ID to use.
   * @param keys Further keys used together with the first one to compute the final id.
   */
  TariffBlockHeaderSkeletonViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  /**
   * Set a stable unique ID for this model
   *
   * @param key An ID to use.
   * @param id The ID to use.
   */
  TariffBlockHeaderSkeletonViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set a stable unique ID for this model
   *
   * @param ids The ID to use, combined from all given numbers.
   */
  TariffBlockHeaderSkeletonViewModelBuilder id(@Nullable Number... ids);

  /**
   * Register a listener that will be called when the model is bound
   */
  TariffBlockHeaderSkeletonViewModelBuilder onBind(
          OnModelBoundListener<TariffBlockHeaderSkeletonViewModel_, TariffBlockHeaderSkeletonView> listener
      );

  /**
   * Register a listener that will be called when the model is unbound
   */
  TariffBlockHeaderSkeletonViewModelBuilder onUnbind(
          OnModelUnboundListener<TariffBlockHeaderSkeletonViewModel_, TariffBlockHeaderSkeletonView> listener
      );

  /**
   * Register a listener that will be called when the visibility state of the model changes.
   */
  TariffBlockHeaderSkeletonViewModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<TariffBlockHeaderSkeletonViewModel_, TariffBlockHeaderSkeletonView> listener
      );

  /**
   * Register a listener that will be called when the visibility of the model changes.
   */
  TariffBlockHeaderSkeletonViewModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<TariffBlockHeaderSkeletonViewModel_, TariffBlockHeaderSkeletonView> listener
      );

  /**
   * Provide a custom implementation of {@link EpoxyModel#getSpanSize(int, int, int)} to set custom
   * span sizes for this model.
   */
  TariffBlockHeaderSkeletonViewModelBuilder spanSizeOverride(
          @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
