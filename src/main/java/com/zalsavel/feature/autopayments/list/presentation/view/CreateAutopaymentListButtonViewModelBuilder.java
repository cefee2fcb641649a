/*
 * Declares the chained setters for configuring a CreateAutopaymentListButtonViewModel_ that shows
 * a CreateAutopaymentListButtonView. It covers ids, bind and unbind listeners, visibility
 * listeners, a click callback and a span-size override, and each method returns the builder so
 * calls chain. The click setter here is named clickListener.
 */
package com.zalsavel.feature.autopayments.list.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface CreateAutopaymentListButtonViewModelBuilder {
  /**
   * These overloads set the model's id for diffing from a number, a pair of numbers, character
   * keys or a key with a number.
   */
  CreateAutopaymentListButtonViewModelBuilder id(long id);

  CreateAutopaymentListButtonViewModelBuilder id(long id1, long id2);

  CreateAutopaymentListButtonViewModelBuilder id(@Nullable CharSequence key);

  CreateAutopaymentListButtonViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  CreateAutopaymentListButtonViewModelBuilder id(@Nullable CharSequence key, long id);

  CreateAutopaymentListButtonViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listener types name the concrete model and view, so a callback gets both without casting.
   */
  CreateAutopaymentListButtonViewModelBuilder onBind(
      OnModelBoundListener<CreateAutopaymentListButtonViewModel_, CreateAutopaymentListButtonView> onBindListener);

  CreateAutopaymentListButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<CreateAutopaymentListButtonViewModel_, CreateAutopaymentListButtonView> onUnbindListener);

  CreateAutopaymentListButtonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreateAutopaymentListButtonViewModel_, CreateAutopaymentListButtonView> onVisibilityStateChangedListener);

  CreateAutopaymentListButtonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CreateAutopaymentListButtonViewModel_, CreateAutopaymentListButtonView> onVisibilityChangedListener);

  /**
   * Takes an optional no-argument callback for clicks. Null is accepted.
   */
  CreateAutopaymentListButtonViewModelBuilder clickListener(@Nullable
      Function0<Unit> clickListener);

  /**
   * Sets a callback that replaces the model's own span size. Null clears it.
   */
  CreateAutopaymentListButtonViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
