package com.zalsavel.feature.atmsandoffices.presentation.search.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for programmatic construction of {@link BankPointsNotFoundViewModel_}.
 */
public interface BankPointsNotFoundViewModelBuilder {
  /**
   * Set a stable id for this model
   *
   * @param id The id to use
   */
  BankPointsNotFoundViewModelBuilder id(long id);

  /**
   * Set a stable id for this model
   *
   * @param id The id to use
   * @param suffix Additional part of the id to incorporate in the final id
   */
  BankPointsNotFoundViewModelBuilder id(long id, long suffix);

  /**
   * Set a stable id for this model
   *
   * @param id The id to use
   */
  BankPointsNotFoundViewModelBuilder id(@Nullable CharSequence id);

  /**
   * Set a stable id for this model
   *
   * @param key A key to use to generate an id
   */
  BankPointsNotFoundViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Set a stable id for this model
   *
   * @param key First part of a key to generate an id
   * @param keys Subsequent parts of a key to generate an id
   */
  BankPointsNotFoundViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  /**
   * Set a stable id for this model
   *
   * @param ids The parts of the id to use
   */
  BankPointsNotFoundViewModelBuilder id(@Nullable Number... ids);

  /**
   * Register a function to be run at specific points in a model's life.
   *
   * @param listener The callback that will be run
   */
  BankPointsNotFoundViewModelBuilder onBind(
      OnModelBoundListener<BankPointsNotFoundViewModel_, BankPointsNotFoundView> listener);

  /**
   * Register a callback run when the view is unbound. The model calls it after the base unbind
   * work, passing itself and the view.
   */
  BankPointsNotFoundViewModelBuilder onUnbind(
      OnModelUnboundListener<BankPointsNotFoundViewModel_, BankPointsNotFoundView> listener);

  /**
   * Register a callback that gets the visibility state value. The model calls it before the base
   * class handles the same state change.
   */
  BankPointsNotFoundViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BankPointsNotFoundViewModel_, BankPointsNotFoundView> listener);

  /**
   * Register a callback that gets the visible height and width, both as percentages and in pixels.
   * The model calls it before the base class handles the change.
   */
  BankPointsNotFoundViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BankPointsNotFoundViewModel_, BankPointsNotFoundView> listener);


  /**
   * Set a callback that overrides the span size of this model
   *
   * @param spanSizeCallback The callback to compute the span size for this model
   */
  BankPointsNotFoundViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
