/*
 * Declares the chainable setters for a privacy card model: the id overloads, lifecycle and
 * visibility listeners and span override, plus card data and a click callback, each returning the
 * builder for chaining.
 */
package com.zalsavel.feature.cards.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cards.presentation.entity.CardItemUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface PrivacyCardViewModelBuilder {
  PrivacyCardViewModelBuilder id(long id);

  PrivacyCardViewModelBuilder id(long id1, long id2);

  PrivacyCardViewModelBuilder id(@Nullable CharSequence key);

  PrivacyCardViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  PrivacyCardViewModelBuilder id(@Nullable CharSequence key, long id);

  PrivacyCardViewModelBuilder id(@Nullable Number... ids);

  PrivacyCardViewModelBuilder onBind(
      OnModelBoundListener<PrivacyCardViewModel_, PrivacyCardView> listener);

  PrivacyCardViewModelBuilder onUnbind(
      OnModelUnboundListener<PrivacyCardViewModel_, PrivacyCardView> listener);

  PrivacyCardViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrivacyCardViewModel_, PrivacyCardView> listener);

  PrivacyCardViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PrivacyCardViewModel_, PrivacyCardView> listener);

  PrivacyCardViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  PrivacyCardViewModelBuilder card(
      @NotNull CardItemUiEntity card);

  /**
   * The click callback is a Kotlin no-argument function and is marked nullable, so passing null is
   * within its contract.
   */
  PrivacyCardViewModelBuilder onClick(
      @org.jetbrains.annotations.Nullable
      Function0<Unit> onClick);
}
