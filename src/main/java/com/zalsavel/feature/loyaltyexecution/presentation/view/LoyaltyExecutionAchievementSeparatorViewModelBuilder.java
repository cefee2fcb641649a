/*
 * Declares the chainable setter calls for building a separator row model: several id overloads, a
 * required Separator status, span size override and four lifecycle listener hooks. Each method
 * returns the builder itself, so calls can be chained. The listener types name
 * LoyaltyExecutionAchievementSeparatorViewModel_ and LoyaltyExecutionAchievementSeparatorView,
 * which tie this builder to that model and view.
 */
package com.zalsavel.feature.loyaltyexecution.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyProgressStatusUiEntity;

import org.jetbrains.annotations.NotNull;

public interface LoyaltyExecutionAchievementSeparatorViewModelBuilder {
  LoyaltyExecutionAchievementSeparatorViewModelBuilder id(long id);

  LoyaltyExecutionAchievementSeparatorViewModelBuilder id(long id1, long id2);

  LoyaltyExecutionAchievementSeparatorViewModelBuilder id(@Nullable CharSequence key);

  LoyaltyExecutionAchievementSeparatorViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  LoyaltyExecutionAchievementSeparatorViewModelBuilder id(@Nullable CharSequence key, long id);

  LoyaltyExecutionAchievementSeparatorViewModelBuilder id(@Nullable Number... ids);

  LoyaltyExecutionAchievementSeparatorViewModelBuilder status(
      @NotNull LoyaltyProgressStatusUiEntity.Separator status);

  LoyaltyExecutionAchievementSeparatorViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyExecutionAchievementSeparatorViewModel_, LoyaltyExecutionAchievementSeparatorView> listener);

  LoyaltyExecutionAchievementSeparatorViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyExecutionAchievementSeparatorViewModel_, LoyaltyExecutionAchievementSeparatorView> listener);

  LoyaltyExecutionAchievementSeparatorViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyExecutionAchievementSeparatorViewModel_, LoyaltyExecutionAchievementSeparatorView> listener);

  LoyaltyExecutionAchievementSeparatorViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyExecutionAchievementSeparatorViewModel_, LoyaltyExecutionAchievementSeparatorView> listener);

  /**
   * Accepts a nullable callback of the EpoxyModel.SpanSizeOverrideCallback type, which sets how
   * many grid spans the row takes.
   */
  LoyaltyExecutionAchievementSeparatorViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
