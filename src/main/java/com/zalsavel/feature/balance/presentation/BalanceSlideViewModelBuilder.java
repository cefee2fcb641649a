/*
 * Declares the chainable setters for a list model that shows a BalanceSlideView: a required
 * balance state, two optional click callbacks, Epoxy lifecycle listeners and a span size callback.
 * Each method returns the builder so calls can be chained. It has no visibility click setter,
 * unlike BalanceHideableSlideViewModelBuilder.
 */
package com.zalsavel.feature.balance.presentation;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.balance.presentation.entity.BalanceSlideViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface BalanceSlideViewModelBuilder {
  /**
   * The id overloads set the model's stable list identity from a text key, numbers, or a key
   * combined with further keys.
   */
  BalanceSlideViewModelBuilder id(@Nullable CharSequence key);

  BalanceSlideViewModelBuilder id(@Nullable CharSequence key, long id);

  BalanceSlideViewModelBuilder id(long id);

  BalanceSlideViewModelBuilder id(long id, long id2);

  BalanceSlideViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BalanceSlideViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listener types are bound to the concrete model and view classes, so handlers receive them
   * without casting.
   */
  BalanceSlideViewModelBuilder onBind(
      OnModelBoundListener<BalanceSlideViewModel_, BalanceSlideView> listener);

  BalanceSlideViewModelBuilder onUnbind(
      OnModelUnboundListener<BalanceSlideViewModel_, BalanceSlideView> listener);

  BalanceSlideViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BalanceSlideViewModel_, BalanceSlideView> listener);

  BalanceSlideViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BalanceSlideViewModel_, BalanceSlideView> listener);

  /**
   * Takes a non-null state that both slide builders share.
   */
  BalanceSlideViewModelBuilder state(@NotNull BalanceSlideViewState state);

  /**
   * Both click setters accept null, meaning no handler for that action.
   */
  BalanceSlideViewModelBuilder onTransferClick(@org.jetbrains.annotations.Nullable Function0<Unit> onTransferClick);

  BalanceSlideViewModelBuilder onBalanceItemClick(@org.jetbrains.annotations.Nullable Function0<Unit> onBalanceItemClick);

  BalanceSlideViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
