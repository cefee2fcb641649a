/*
 * Declares the chainable setters for building an Epoxy model of an offer slide: identity, the
 * offer state, three optional click callbacks, lifecycle and visibility listeners, and span size.
 * Each setter returns the builder so calls can be chained.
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

public interface OfferSlideViewModelBuilder {

    /**
     * The id overloads give the model its Epoxy identity from numbers, char sequences or a mix of
     * both.
     */
    OfferSlideViewModelBuilder id(long id);

    OfferSlideViewModelBuilder id(long id1, long id2);

    OfferSlideViewModelBuilder id(@Nullable CharSequence key);

    OfferSlideViewModelBuilder id(@Nullable CharSequence key1, long id1);

    OfferSlideViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    OfferSlideViewModelBuilder id(@Nullable Number... others);

    /**
     * The offer state is marked not null, unlike the click callbacks below.
     */
    OfferSlideViewModelBuilder offer(@NotNull OfferSlideViewState offerState);

    /**
     * Each of the three click callbacks takes a Kotlin no-argument function returning Unit and may
     * be null.
     */
    OfferSlideViewModelBuilder onCallClick(@org.jetbrains.annotations.Nullable Function0<Unit> callClickListener);

    OfferSlideViewModelBuilder onNotNowClick(@org.jetbrains.annotations.Nullable Function0<Unit> clickListener);

    OfferSlideViewModelBuilder onDetailsClick(@org.jetbrains.annotations.Nullable Function0<Unit> clickListener);

    /**
     * The bound, unbound and visibility listeners are typed on OfferSlideViewModel_ and
     * OfferSlideView, so callbacks receive the concrete model and view.
     */
    OfferSlideViewModelBuilder onBind(
            OnModelBoundListener<OfferSlideViewModel_, OfferSlideView> onModelBoundListener);

    OfferSlideViewModelBuilder onUnbind(
            OnModelUnboundListener<OfferSlideViewModel_, OfferSlideView> onModelUnboundListener);

    OfferSlideViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OfferSlideViewModel_, OfferSlideView> onModelVisibilityStateChangedListener);

    OfferSlideViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OfferSlideViewModel_, OfferSlideView> onModelVisibilityChangedListener);

    /**
     * Takes a callback that can override the span size; null is accepted.
     */
    OfferSlideViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
