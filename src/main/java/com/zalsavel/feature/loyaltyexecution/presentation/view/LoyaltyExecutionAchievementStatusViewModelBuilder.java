/*
 * Declares the chainable setters for configuring a LoyaltyExecutionAchievementStatusViewModel_:
 * ids, four lifecycle listeners, span-size override and the percentStatus value. Every method
 * returns this builder type, so calls can be chained before the model is added to a controller.
 */
package com.zalsavel.feature.loyaltyexecution.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyPercentStatusUiEntity;

import org.jetbrains.annotations.NotNull;

public interface LoyaltyExecutionAchievementStatusViewModelBuilder {

  /**
   * The six id overloads accept longs, char sequences or numbers, each keyed one of several ways.
   */
  LoyaltyExecutionAchievementStatusViewModelBuilder id(long id);

  LoyaltyExecutionAchievementStatusViewModelBuilder id(long id1, long id2);

  LoyaltyExecutionAchievementStatusViewModelBuilder id(@Nullable CharSequence key);

  LoyaltyExecutionAchievementStatusViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  LoyaltyExecutionAchievementStatusViewModelBuilder id(@Nullable CharSequence key, long id);

  LoyaltyExecutionAchievementStatusViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listeners are typed to the concrete model and view classes, so callbacks receive them without
   * casts.
   */
  LoyaltyExecutionAchievementStatusViewModelBuilder onBind(OnModelBoundListener<LoyaltyExecutionAchievementStatusViewModel_, LoyaltyExecutionAchievementStatusView> listener);

  LoyaltyExecutionAchievementStatusViewModelBuilder onUnbind(OnModelUnboundListener<LoyaltyExecutionAchievementStatusViewModel_, LoyaltyExecutionAchievementStatusView> listener);

  LoyaltyExecutionAchievementStatusViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoyaltyExecutionAchievementStatusViewModel_, LoyaltyExecutionAchievementStatusView> listener);

  LoyaltyExecutionAchievementStatusViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoyaltyExecutionAchievementStatusViewModel_, LoyaltyExecutionAchievementStatusView> listener);

  /**
   * Required value. The implementing model throws IllegalArgumentException on null, and its addTo
   * fails if this was never called.
   */
  LoyaltyExecutionAchievementStatusViewModelBuilder percentStatus(
      @NotNull LoyaltyPercentStatusUiEntity percentStatus);

  LoyaltyExecutionAchievementStatusViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
