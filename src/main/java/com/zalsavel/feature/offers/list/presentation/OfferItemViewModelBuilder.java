/*
 * Declares the chainable setters for building an OfferItemViewModel_ Epoxy model. Each method
 * returns the builder so calls can be chained. Callers set a model id, the OfferItemState to
 * display, the click, call, action and decline callbacks, a content description, and the bind and
 * visibility listeners typed to OfferItemView.
 */
package com.zalsavel.feature.offers.list.presentation;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to make setting attributes on {@link OfferItemViewModel_} simpler
 */
public interface OfferItemViewModelBuilder {
    /**
     * The id overloads accept numbers, strings or a mix of both. Epoxy reduces them to one model
     * id, and that id is what its diffing uses to match this offer across rebuilds.
     */
    OfferItemViewModelBuilder id(long id);

    OfferItemViewModelBuilder id(long p0, long p1);

    OfferItemViewModelBuilder id(@Nullable CharSequence id);

    OfferItemViewModelBuilder id(@Nullable CharSequence p0, long p1);

    OfferItemViewModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

    OfferItemViewModelBuilder id(@Nullable Number... ids);

    OfferItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * The offer state is marked not-null, unlike the callbacks and content description, which
     * callers may leave null.
     */
    OfferItemViewModelBuilder offer(@NotNull OfferItemState offer);

    /**
     * The click and call callbacks each receive one String. The action and decline callbacks below
     * receive two Strings.
     */
    OfferItemViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onClick);

    OfferItemViewModelBuilder onCall(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onCall);

    OfferItemViewModelBuilder onActionClick(
        @org.jetbrains.annotations.Nullable Function2<? super String, ? super String, Unit> onActionClick);

    OfferItemViewModelBuilder onDeclineClick(
        @org.jetbrains.annotations.Nullable Function2<? super String, ? super String, Unit> onDeclineClick);

    OfferItemViewModelBuilder contentDesc(@Nullable CharSequence contentDesc);

    /**
     * The content description can be given as text, as a string resource with format arguments, or
     * as a plurals resource with a quantity.
     */
    OfferItemViewModelBuilder contentDesc(@StringRes int p0, Object... p1);

    OfferItemViewModelBuilder contentDesc(@StringRes int p0);

    OfferItemViewModelBuilder contentDescQuantityRes(@PluralsRes int p0, int p1, Object... p2);

    /**
     * The bind and unbind listeners are typed to this model and OfferItemView, so they receive the
     * concrete view rather than a generic one.
     */
    OfferItemViewModelBuilder onBind(OnModelBoundListener<OfferItemViewModel_, OfferItemView> listener);

    OfferItemViewModelBuilder onUnbind(OnModelUnboundListener<OfferItemViewModel_, OfferItemView> listener);

    OfferItemViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<OfferItemViewModel_, OfferItemView> listener);

    OfferItemViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<OfferItemViewModel_, OfferItemView> listener);
}
