/*
 * Declares the chainable setup calls for the execution achievement model; each call returns the
 * builder, so an id, listeners, the required view state and a span override can be set in one
 * expression.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details.views;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * @see com.zalsavel.feature.loyaltyhistory.presentation.details.views.LoyaltyHistoryExecutionAchievementViewModel_
 */
public interface LoyaltyHistoryExecutionAchievementViewModelBuilder {
  /**
   * Sets the model's id from one number; the other id overloads combine numbers or text keys into
   * a single id.
   */
  LoyaltyHistoryExecutionAchievementViewModelBuilder id(long id);

  LoyaltyHistoryExecutionAchievementViewModelBuilder id(long id1, long id2);

  LoyaltyHistoryExecutionAchievementViewModelBuilder id(@Nullable CharSequence id);

  LoyaltyHistoryExecutionAchievementViewModelBuilder id(@Nullable CharSequence id1, long id2);

  /**
   * Takes one key plus any count of further keys, so an id can be built from several text parts.
   */
  LoyaltyHistoryExecutionAchievementViewModelBuilder id(@Nullable CharSequence id1,
      @Nullable CharSequence... id2);

  LoyaltyHistoryExecutionAchievementViewModelBuilder id(@Nullable Number... ids);

  /**
   * Receives the model and its view after each bind.
   */
  LoyaltyHistoryExecutionAchievementViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyHistoryExecutionAchievementViewModel_, LoyaltyHistoryExecutionAchievementView> listener);

  LoyaltyHistoryExecutionAchievementViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyHistoryExecutionAchievementViewModel_, LoyaltyHistoryExecutionAchievementView> listener);

  LoyaltyHistoryExecutionAchievementViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyHistoryExecutionAchievementViewModel_, LoyaltyHistoryExecutionAchievementView> listener);

  LoyaltyHistoryExecutionAchievementViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyHistoryExecutionAchievementViewModel_, LoyaltyHistoryExecutionAchievementView> listener);

  /**
   * Required: the implementing model's addTo throws if this was never called, and it rejects null.
   */
  LoyaltyHistoryExecutionAchievementViewModelBuilder state(
      @NotNull LoyaltyHistoryExecutionAchievementViewState viewState);

  /**
   * A null callback is allowed here.
   */
  LoyaltyHistoryExecutionAchievementViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
