/*
 * Declares the chainable builder calls for the card-with-title Epoxy model: identity, the two text
 * values, lifecycle listeners and a span-size override. CardWithTitleViewModel_ implements it.
 * Each call returns the builder, so a caller can chain settings before adding the model to a
 * controller.
 */
package com.zalsavel.feature.opencard.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public interface CardWithTitleViewModelBuilder {
  /**
   * The id overloads set the model's identity from numbers, strings or a mix of both. The
   * implementation forwards each one unchanged to EpoxyModel.
   */
  CardWithTitleViewModelBuilder id(long id);

  CardWithTitleViewModelBuilder id(long id1, long id2);

  CardWithTitleViewModelBuilder id(@Nullable CharSequence key);

  CardWithTitleViewModelBuilder id(@Nullable CharSequence key, long id2);

  CardWithTitleViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  CardWithTitleViewModelBuilder id(@Nullable Number... ids);

  /**
   * descriptionText and designUrl must both be set before the model is added to a controller, or
   * addTo throws IllegalStateException. Null is rejected for both.
   */
  CardWithTitleViewModelBuilder descriptionText(@NotNull String descriptionText);

  CardWithTitleViewModelBuilder designUrl(@NotNull String designUrl);

  CardWithTitleViewModelBuilder onBind(
      OnModelBoundListener<CardWithTitleViewModel_, CardWithTitleView> listener);

  CardWithTitleViewModelBuilder onUnbind(
      OnModelUnboundListener<CardWithTitleViewModel_, CardWithTitleView> listener);

  CardWithTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardWithTitleViewModel_, CardWithTitleView> listener);

  CardWithTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CardWithTitleViewModel_, CardWithTitleView> listener);

  /**
   * A null callback is accepted here. The implementation's getSpanSize still returns the full span
   * count on its own.
   */
  CardWithTitleViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
