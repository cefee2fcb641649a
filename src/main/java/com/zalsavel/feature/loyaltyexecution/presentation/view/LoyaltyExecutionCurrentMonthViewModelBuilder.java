package com.zalsavel.feature.loyaltyexecution.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * Fluent builder for {@link LoyaltyExecutionCurrentMonthViewModel_}. Every method returns the
 * builder so that calls can be chained.
 */
public interface LoyaltyExecutionCurrentMonthViewModelBuilder {
  /**
   * Sets the month shown by the view
   */
  LoyaltyExecutionCurrentMonthViewModelBuilder month(@NotNull String month);

  /**
   * Sets the id of this model
   */
  LoyaltyExecutionCurrentMonthViewModelBuilder id(@Nullable Number... ids);

  /**
   * Sets the id of this model
   */
  LoyaltyExecutionCurrentMonthViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Sets the id of this model
   */
  LoyaltyExecutionCurrentMonthViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Sets the id of this model
   */
  LoyaltyExecutionCurrentMonthViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Sets the id of this model
   */
  LoyaltyExecutionCurrentMonthViewModelBuilder id(long id);

  /**
   * Sets the id of this model
   */
  LoyaltyExecutionCurrentMonthViewModelBuilder id(long id1, long id2);

  /**
   * Add a callback to be executed when the model is bound to a view
   */
  LoyaltyExecutionCurrentMonthViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyExecutionCurrentMonthViewModel_, LoyaltyExecutionCurrentMonthView> onModelBoundListener);

  /**
   * Add a callback to be executed when the model is unbound from a view
   */
  LoyaltyExecutionCurrentMonthViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyExecutionCurrentMonthViewModel_, LoyaltyExecutionCurrentMonthView> onModelUnboundListener);

  /**
   * Add a callback to be executed when the visible area of the view changes
   */
  LoyaltyExecutionCurrentMonthViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyExecutionCurrentMonthViewModel_, LoyaltyExecutionCurrentMonthView> onModelVisibilityChangedListener);

  /**
   * Add a callback to be executed when the visibility state of the view changes
   */
  LoyaltyExecutionCurrentMonthViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyExecutionCurrentMonthViewModel_, LoyaltyExecutionCurrentMonthView> onModelVisibilityStateChangedListener);

  /**
   * Override the number of spans this model uses.
   *
   * @param spanSizeCallback An override callback that returns the number of spans this item should
   *                         use
   */
  LoyaltyExecutionCurrentMonthViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
