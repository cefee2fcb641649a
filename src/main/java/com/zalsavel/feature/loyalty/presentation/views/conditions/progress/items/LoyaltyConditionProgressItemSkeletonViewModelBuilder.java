/*
 * Declares the chainable setters for the loading-placeholder row's model. Every method returns the
 * builder so calls can be strung together. It offers only ids, the four lifecycle listeners and a
 * span-size override; there are no content attributes.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.progress.items;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LoyaltyConditionProgressItemSkeletonViewModelBuilder {

  /**
   * Each id overload sets the row's stable identity used in diffing; several overloads combine
   * numbers and text keys into one id.
   */
  LoyaltyConditionProgressItemSkeletonViewModelBuilder id(long id);

  LoyaltyConditionProgressItemSkeletonViewModelBuilder id(@Nullable Number... ids);

  LoyaltyConditionProgressItemSkeletonViewModelBuilder id(long id1, long id2);

  LoyaltyConditionProgressItemSkeletonViewModelBuilder id(@Nullable CharSequence key);

  LoyaltyConditionProgressItemSkeletonViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys2);

  LoyaltyConditionProgressItemSkeletonViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Listener types are bound to the skeleton model and its view, so callbacks receive those exact
   * types.
   */
  LoyaltyConditionProgressItemSkeletonViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyConditionProgressItemSkeletonViewModel_, LoyaltyConditionProgressItemSkeletonView> listener);

  LoyaltyConditionProgressItemSkeletonViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyConditionProgressItemSkeletonViewModel_, LoyaltyConditionProgressItemSkeletonView> listener);

  LoyaltyConditionProgressItemSkeletonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyConditionProgressItemSkeletonViewModel_, LoyaltyConditionProgressItemSkeletonView> listener);

  LoyaltyConditionProgressItemSkeletonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyConditionProgressItemSkeletonViewModel_, LoyaltyConditionProgressItemSkeletonView> listener);

  /**
   * A nullable callback that replaces the model's default span size.
   */
  LoyaltyConditionProgressItemSkeletonViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
