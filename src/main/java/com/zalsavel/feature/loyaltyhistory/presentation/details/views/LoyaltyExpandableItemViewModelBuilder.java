/*
 * Declares the chainable setters for an expandable loyalty list-item model. Each call returns the
 * builder, so ids, the required state, lifecycle listeners and a span-size callback can be set in
 * one expression. LoyaltyExpandableItemViewModel_ implements it. Unlike the amount-row builder it
 * has no margin setter, and state must be given before the model is added to a controller.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details.views;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public interface LoyaltyExpandableItemViewModelBuilder {

  /**
   * The id overloads set the key that tells models apart across list updates.
   */
  LoyaltyExpandableItemViewModelBuilder id(long id);

  LoyaltyExpandableItemViewModelBuilder id(long id1, long id2);

  LoyaltyExpandableItemViewModelBuilder id(@Nullable CharSequence key);

  LoyaltyExpandableItemViewModelBuilder id(@Nullable CharSequence key,
      long id);

  LoyaltyExpandableItemViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  LoyaltyExpandableItemViewModelBuilder id(@Nullable Number... keys);

  /**
   * Required: the implementing model rejects null and refuses to be added without it.
   */
  LoyaltyExpandableItemViewModelBuilder state(
      @NotNull LoyaltyExpandableItemViewState state);

  LoyaltyExpandableItemViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyExpandableItemViewModel_, LoyaltyExpandableItemView> listener);

  LoyaltyExpandableItemViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyExpandableItemViewModel_, LoyaltyExpandableItemView> listener);

  LoyaltyExpandableItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyExpandableItemViewModel_, LoyaltyExpandableItemView> listener);

  LoyaltyExpandableItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyExpandableItemViewModel_, LoyaltyExpandableItemView> listener);

  /**
   * Null is allowed here by the annotation.
   */
  LoyaltyExpandableItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
