/*
 * Declares the chainable setters for configuring an IncreaseRateLoyaltyViewModel_ row in an Epoxy
 * controller: several id forms, an AccumulationLoyaltyInfoViewState, two optional click callbacks,
 * lifecycle listeners and a span size override. Each setter returns the builder, so calls can be
 * chained.
 */
package com.zalsavel.feature.spendbonuses.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface IncreaseRateLoyaltyViewModelBuilder {

  IncreaseRateLoyaltyViewModelBuilder id(long id);

  IncreaseRateLoyaltyViewModelBuilder id(long id1, long id2);

  IncreaseRateLoyaltyViewModelBuilder id(@Nullable CharSequence key);

  IncreaseRateLoyaltyViewModelBuilder id(@Nullable CharSequence key, long id);

  IncreaseRateLoyaltyViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Accepts any number of numbers, which together form the row's id.
   */
  IncreaseRateLoyaltyViewModelBuilder id(@Nullable Number... ids);

  IncreaseRateLoyaltyViewModelBuilder state(@NotNull AccumulationLoyaltyInfoViewState state);

  IncreaseRateLoyaltyViewModelBuilder notEnoughBonusesClickListener(
      @Nullable Function0<Unit> notEnoughBonusesClickListener);

  IncreaseRateLoyaltyViewModelBuilder onClickListener(@Nullable Function0<Unit> onClickListener);

  /**
   * Each lifecycle listener receives the concrete model type and the IncreaseRateLoyaltyView it is
   * attached to.
   */
  IncreaseRateLoyaltyViewModelBuilder onBind(
      OnModelBoundListener<IncreaseRateLoyaltyViewModel_, IncreaseRateLoyaltyView> onBind);

  IncreaseRateLoyaltyViewModelBuilder onUnbind(
      OnModelUnboundListener<IncreaseRateLoyaltyViewModel_, IncreaseRateLoyaltyView> onUnbind);

  IncreaseRateLoyaltyViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IncreaseRateLoyaltyViewModel_, IncreaseRateLoyaltyView> onVisibilityStateChanged);

  IncreaseRateLoyaltyViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<IncreaseRateLoyaltyViewModel_, IncreaseRateLoyaltyView> onVisibilityChanged);

  IncreaseRateLoyaltyViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
