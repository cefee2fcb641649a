package com.zalsavel.feature.loyaltyexecution.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * Fluent builder for {@link LoyaltyExecutionCancelTitleViewModel_}. Every method returns the
 * builder so that calls can be chained.
 */
public interface LoyaltyExecutionCancelTitleViewModelBuilder {
  /**
   * Sets the cancel title shown by the view
   */
  LoyaltyExecutionCancelTitleViewModelBuilder cancelTitle(
      @NotNull String cancelTitle);

  /**
   * Sets the id of this model
   */
  LoyaltyExecutionCancelTitleViewModelBuilder id(@Nullable Number... ids);

  /**
   * Sets the id of this model
   */
  LoyaltyExecutionCancelTitleViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Sets the id of this model
   */
  LoyaltyExecutionCancelTitleViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Sets the id of this model
   */
  LoyaltyExecutionCancelTitleViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Sets the id of this model
   */
  LoyaltyExecutionCancelTitleViewModelBuilder id(long id);

  /**
   * Sets the id of this model
   */
  LoyaltyExecutionCancelTitleViewModelBuilder id(long id1, long id2);

  /**
   * Add a callback to be executed when the model is bound to a view
   */
  LoyaltyExecutionCancelTitleViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyExecutionCancelTitleViewModel_, LoyaltyExecutionCancelTitleView> onModelBoundListener);

  /**
   * Add a callback to be executed when the model is unbound from a view
   */
  LoyaltyExecutionCancelTitleViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyExecutionCancelTitleViewModel_, LoyaltyExecutionCancelTitleView> onModelUnboundListener);

  /**
   * Add a callback to be executed when the visible area of the view changes
   */
  LoyaltyExecutionCancelTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyExecutionCancelTitleViewModel_, LoyaltyExecutionCancelTitleView> onModelVisibilityChangedListener);

  /**
   * Add a callback to be executed when the visibility state of the view changes
   */
  LoyaltyExecutionCancelTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyExecutionCancelTitleViewModel_, LoyaltyExecutionCancelTitleView> onModelVisibilityStateChangedListener);

  /**
   * Override the number of spans this model uses.
   *
   * @param spanSizeCallback An override callback that returns the number of spans this item should
   *                         use
   */
  LoyaltyExecutionCancelTitleViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
