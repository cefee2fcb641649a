/*
 * Declares the chainable setters an Epoxy controller uses to configure a RateAppSlideViewModel_:
 * ids, bind and unbind listeners, visibility listeners, like and dislike click callbacks, and a
 * span-size override. Each method returns the builder so calls can be chained. The listener types
 * are parameterised on RateAppSlideViewModel_ and RateAppSlideView, so callbacks receive the
 * concrete model and view types.
 */
package com.zalsavel.feature.rateapp.presentation;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface RateAppSlideViewModelBuilder {
  /**
   * The id overloads accept numbers, strings or mixes of both. Epoxy uses the resulting id to
   * match this model with the one from the previous build.
   */
  RateAppSlideViewModelBuilder id(long id);

  RateAppSlideViewModelBuilder id(long id1, long id2);

  RateAppSlideViewModelBuilder id(@Nullable CharSequence key);

  RateAppSlideViewModelBuilder id(@Nullable CharSequence key, long id);

  RateAppSlideViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RateAppSlideViewModelBuilder id(@Nullable Number... ids);

  /**
   * The listener setters take Epoxy callback interfaces typed to this model and its view.
   */
  RateAppSlideViewModelBuilder onBind(
      OnModelBoundListener<RateAppSlideViewModel_, RateAppSlideView> onModelBoundListener);

  RateAppSlideViewModelBuilder onUnbind(
      OnModelUnboundListener<RateAppSlideViewModel_, RateAppSlideView> onModelUnboundListener);

  RateAppSlideViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RateAppSlideViewModel_, RateAppSlideView> onModelVisibilityStateChangedListener);

  RateAppSlideViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RateAppSlideViewModel_, RateAppSlideView> onModelVisibilityChangedListener);

  /**
   * Click callbacks are Kotlin no-argument functions returning Unit, and both accept null.
   */
  RateAppSlideViewModelBuilder onLikeClick(@org.jetbrains.annotations.Nullable Function0<Unit> onLikeClick);

  RateAppSlideViewModelBuilder onDislikeClick(@org.jetbrains.annotations.Nullable Function0<Unit> onDislikeClick);

  /**
   * Passes a callback that can replace the model's own span-size answer in a grid layout.
   */
  RateAppSlideViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
