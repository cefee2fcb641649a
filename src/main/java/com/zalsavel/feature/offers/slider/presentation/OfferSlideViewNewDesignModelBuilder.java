/*
 * Declares the chainable setters a list controller uses to configure one offer slide item: the
 * offer state, three optional click callbacks, the item id, bind and unbind and visibility
 * listeners, and a span-size override. Every method returns the builder itself, so calls can be
 * strung together. OfferSlideViewNewDesignModel_ implements it and returns itself from each one.
 */
package com.zalsavel.feature.offers.slider.presentation;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface OfferSlideViewNewDesignModelBuilder {

  /**
   * Required: the implementing model rejects null here with IllegalArgumentException, and addTo
   * throws IllegalStateException when this was never called.
   */
  OfferSlideViewNewDesignModelBuilder offer(@NotNull OfferSlideViewState offer);

  /**
   * Null is accepted for each of the three callbacks, and it is what the model holds when none is
   * set.
   */
  OfferSlideViewNewDesignModelBuilder onNotNowClick(@org.jetbrains.annotations.Nullable Function0<Unit> onNotNowClick);

  OfferSlideViewNewDesignModelBuilder onDetailsClick(@org.jetbrains.annotations.Nullable Function0<Unit> onDetailsClick);

  OfferSlideViewNewDesignModelBuilder onCallClick(@org.jetbrains.annotations.Nullable Function0<Unit> onCallClick);

  /**
   * Each id overload passes its values to the matching EpoxyModel.id method, which turns them into
   * the item's single long id.
   */
  OfferSlideViewNewDesignModelBuilder id(long id);

  OfferSlideViewNewDesignModelBuilder id(long id1, long id2);

  OfferSlideViewNewDesignModelBuilder id(@Nullable CharSequence key);

  OfferSlideViewNewDesignModelBuilder id(@Nullable CharSequence key, long id);

  OfferSlideViewNewDesignModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  OfferSlideViewNewDesignModelBuilder id(@Nullable Number... ids);

  OfferSlideViewNewDesignModelBuilder onBind(
      OnModelBoundListener<OfferSlideViewNewDesignModel_, OfferSlideViewNewDesign> onModelBoundListener
  );

  OfferSlideViewNewDesignModelBuilder onUnbind(
      OnModelUnboundListener<OfferSlideViewNewDesignModel_, OfferSlideViewNewDesign> onModelUnboundListener
  );

  OfferSlideViewNewDesignModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OfferSlideViewNewDesignModel_, OfferSlideViewNewDesign> onModelVisibilityStateChangedListener
  );

  OfferSlideViewNewDesignModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OfferSlideViewNewDesignModel_, OfferSlideViewNewDesign> onModelVisibilityChangedListener
  );

  OfferSlideViewNewDesignModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
