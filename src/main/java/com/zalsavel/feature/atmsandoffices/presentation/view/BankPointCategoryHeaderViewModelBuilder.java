package com.zalsavel.feature.atmsandoffices.presentation.view;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for programmatic construction of {@link BankPointCategoryHeaderViewModel_}.
 */
public interface BankPointCategoryHeaderViewModelBuilder {
  /**
   * Set a stable id for this model
   *
   * @param id The id to use
   */
  BankPointCategoryHeaderViewModelBuilder id(long id);

  /**
   * Set a stable id for this model
   *
   * @param id The id to use
   * @param suffix Additional part of the id to incorporate in the final id
   */
  BankPointCategoryHeaderViewModelBuilder id(long id, long suffix);

  /**
   * Set a stable id for this model
   *
   * @param id The id to use
   */
  BankPointCategoryHeaderViewModelBuilder id(@Nullable CharSequence id);

  /**
   * Set a stable id for this model
   *
   * @param key A key to use to generate an id
   */
  BankPointCategoryHeaderViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Set a stable id for this model
   *
   * @param key First part of a key to generate an id
   * @param keys Subsequent parts of a key to generate an id
   */
  BankPointCategoryHeaderViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... keys);

  /**
   * Set a stable id for this model
   *
   * @param ids The parts of the id to use
   */
  BankPointCategoryHeaderViewModelBuilder id(@Nullable Number... ids);

  /**
   * Register a function to be run at specific points in a model's life.
   *
   * @param listener The callback that will be run
   */
  BankPointCategoryHeaderViewModelBuilder onBind(
      OnModelBoundListener<BankPointCategoryHeaderViewModel_, BankPointCategoryHeaderView> listener);

  /**
   * Register a callback run when the view is unbound. The model calls it after the base unbind
   * work.
   */
  BankPointCategoryHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<BankPointCategoryHeaderViewModel_, BankPointCategoryHeaderView> listener);

  /**
   * Register a callback that gets the visibility state value. The model calls it before the base
   * class handles the same change.
   */
  BankPointCategoryHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BankPointCategoryHeaderViewModel_, BankPointCategoryHeaderView> listener);

  /**
   * Register a callback that gets the visible height and width as percentages and in pixels. The
   * model calls it before the base class handler.
   */
  BankPointCategoryHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BankPointCategoryHeaderViewModel_, BankPointCategoryHeaderView> listener);

  /**
   * @param title String resource of the title
   */
  BankPointCategoryHeaderViewModelBuilder title(@StringRes int title);

  /**
   * @param title String resource of the title
   */
  BankPointCategoryHeaderViewModelBuilder title(@StringRes int title, Object... formatArgs);

  /**
   * @param title Text of the title
   */
  BankPointCategoryHeaderViewModelBuilder title(@Nullable CharSequence title);

  /**
   * Set the title from a plurals resource. The quantity picks the plural form and formatArgs fill
   * it in. The text is resolved with the view's context when the model binds. This setter writes
   * to the same title as the other title setters, so the last call wins.
   */
  BankPointCategoryHeaderViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * @param elevationResId Dimension resource of the elevation
   */
  BankPointCategoryHeaderViewModelBuilder elevationResource(@DimenRes int elevationResId);

  /**
   * Set a callback that overrides the span size of this model
   *
   * @param spanSizeCallback The callback to compute the span size for this model
   */
  BankPointCategoryHeaderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
  );
}
