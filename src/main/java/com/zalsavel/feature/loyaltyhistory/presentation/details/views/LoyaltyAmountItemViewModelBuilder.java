/*
 * Declares the chainable setters for a loyalty amount list-item model. Each call returns the
 * builder, so ids, the required state, the top margin, lifecycle listeners and a span-size
 * callback can all be set in one expression. LoyaltyAmountItemViewModel_ implements it, and state
 * must be called before the model is added to a controller.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details.views;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public interface LoyaltyAmountItemViewModelBuilder {

  /**
   * The id overloads set the key that tells this model apart from others across list updates.
   */
  LoyaltyAmountItemViewModelBuilder id(long id);

  LoyaltyAmountItemViewModelBuilder id(long id1, long id2);

  LoyaltyAmountItemViewModelBuilder id(@Nullable CharSequence key);

  LoyaltyAmountItemViewModelBuilder id(@Nullable CharSequence key,
      long id);

  LoyaltyAmountItemViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  LoyaltyAmountItemViewModelBuilder id(@Nullable Number... keys);

  /**
   * Required: the implementing model throws IllegalArgumentException for null and
   * IllegalStateException on add if this was never called.
   */
  LoyaltyAmountItemViewModelBuilder state(@NotNull LoyaltyHistoryAmountItemViewState state);

  /**
   * Optional: the implementing model starts at 0 and returns to 0 on reset.
   */
  LoyaltyAmountItemViewModelBuilder marginTop(int marginTop);

  LoyaltyAmountItemViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyAmountItemViewModel_, LoyaltyAmountItemView> listener);

  LoyaltyAmountItemViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyAmountItemViewModel_, LoyaltyAmountItemView> listener);

  LoyaltyAmountItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyAmountItemViewModel_, LoyaltyAmountItemView> listener);

  LoyaltyAmountItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyAmountItemViewModel_, LoyaltyAmountItemView> listener);

  /**
   * Null is allowed here by the annotation.
   */
  LoyaltyAmountItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
