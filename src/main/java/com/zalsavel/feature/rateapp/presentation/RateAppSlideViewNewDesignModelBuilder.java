/*
 * Declares the chainable setters for configuring a RateAppSlideViewNewDesignModel_, the model
 * counterpart of the RateAppSlideViewNewDesign view. The method set matches
 * RateAppSlideViewModelBuilder, but every listener is typed to the new-design model and view, so
 * the two builders cannot share listener instances. Each setter returns the builder for chaining.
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

public interface RateAppSlideViewNewDesignModelBuilder {
  /**
   * The id overloads take numbers, strings or mixes of both. Epoxy uses the id to match this model
   * with the one from the previous build.
   */
  RateAppSlideViewNewDesignModelBuilder id(long id);

  RateAppSlideViewNewDesignModelBuilder id(long id1, long id2);

  RateAppSlideViewNewDesignModelBuilder id(@Nullable CharSequence key);

  RateAppSlideViewNewDesignModelBuilder id(@Nullable CharSequence key, long id);

  RateAppSlideViewNewDesignModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RateAppSlideViewNewDesignModelBuilder id(@Nullable Number... ids);

  /**
   * Bind, unbind and visibility listeners receive the concrete new-design model and view types.
   */
  RateAppSlideViewNewDesignModelBuilder onBind(
      OnModelBoundListener<RateAppSlideViewNewDesignModel_, RateAppSlideViewNewDesign> onModelBoundListener);

  RateAppSlideViewNewDesignModelBuilder onUnbind(
      OnModelUnboundListener<RateAppSlideViewNewDesignModel_, RateAppSlideViewNewDesign> onModelUnboundListener);

  RateAppSlideViewNewDesignModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RateAppSlideViewNewDesignModel_, RateAppSlideViewNewDesign> onModelVisibilityStateChangedListener);

  RateAppSlideViewNewDesignModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RateAppSlideViewNewDesignModel_, RateAppSlideViewNewDesign> onModelVisibilityChangedListener);

  /**
   * Like and dislike callbacks are Kotlin no-argument functions returning Unit, and both accept
   * null.
   */
  RateAppSlideViewNewDesignModelBuilder onLikeClick(@org.jetbrains.annotations.Nullable Function0<Unit> onLikeClick);

  RateAppSlideViewNewDesignModelBuilder onDislikeClick(@org.jetbrains.annotations.Nullable Function0<Unit> onDislikeClick);

  /**
   * Lets a callback supply the span size in a grid instead of the model's own answer.
   */
  RateAppSlideViewNewDesignModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
