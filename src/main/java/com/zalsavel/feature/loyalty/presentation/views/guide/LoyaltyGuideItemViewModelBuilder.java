/*
 * Declares the chained setters that a controller uses to configure a guide row before adding it,
 * and LoyaltyGuideItemViewModel_ implements them. Each method returns the builder, so calls can be
 * chained.
 */
package com.zalsavel.feature.loyalty.presentation.views.guide;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyGuideViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public interface LoyaltyGuideItemViewModelBuilder {
  /**
   * The id overloads set the stable identity that Epoxy's diffing uses to match this row between
   * one model build and the next.
   */
  LoyaltyGuideItemViewModelBuilder id(long id);

  LoyaltyGuideItemViewModelBuilder id(long id1, long id2);

  LoyaltyGuideItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  LoyaltyGuideItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id1);

  LoyaltyGuideItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence ... others);

  LoyaltyGuideItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  LoyaltyGuideItemViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyGuideItemViewModel_, LoyaltyGuideItemView> listener);

  LoyaltyGuideItemViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyGuideItemViewModel_, LoyaltyGuideItemView> listener);

  LoyaltyGuideItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyGuideItemViewModel_, LoyaltyGuideItemView> listener);

  LoyaltyGuideItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyGuideItemViewModel_, LoyaltyGuideItemView> listener);

  /**
   * The guide state is required. The implementation throws if it is null, and addTo fails if it
   * was never set.
   */
  LoyaltyGuideItemViewModelBuilder guide(@NonNull LoyaltyGuideViewState guide);

  /**
   * The click callback is optional, and it receives the guide state when the row is clicked.
   */
  LoyaltyGuideItemViewModelBuilder clickListener(
      @Nullable Function1<? super LoyaltyGuideViewState, Unit> clickListener);

  /**
   * The callback decides how many grid spans the row takes, instead of the fixed full width.
   */
  LoyaltyGuideItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
