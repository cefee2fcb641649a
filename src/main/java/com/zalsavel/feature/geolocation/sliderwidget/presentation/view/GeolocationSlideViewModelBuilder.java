/*
 * Declares the chainable setters for a slide model with a positive and a negative button: identity
 * keys, the two button labels, their click callbacks, lifecycle and visibility listeners, and grid
 * span. Every method returns the builder, so calls chain. GeolocationSlideViewModel_ implements it
 * and returns itself from each method. That class requires both labels before the model is added
 * to a controller.
 */
package com.zalsavel.feature.geolocation.sliderwidget.presentation.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link GeolocationSlideViewModel_} instances.
 */
public interface GeolocationSlideViewModelBuilder {
    /**
     * The id overloads combine longs, char sequences or numbers into the model's identity key, in
     * one or two parts.
     */
    GeolocationSlideViewModelBuilder id(@Nullable CharSequence key);

    GeolocationSlideViewModelBuilder id(long id);

    GeolocationSlideViewModelBuilder id(long id1, long id2);

    GeolocationSlideViewModelBuilder id(@Nullable CharSequence key1, long id2);

    GeolocationSlideViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    GeolocationSlideViewModelBuilder id(@Nullable Number... others);

    /**
     * Each label takes a string resource, a resource with format arguments, or literal text. In
     * GeolocationSlideViewModel_ all of them write the same field, so the last call wins.
     */
    GeolocationSlideViewModelBuilder positiveText(@StringRes int positiveTextRes);

    GeolocationSlideViewModelBuilder positiveText(@StringRes int positiveTextRes,
        Object... positiveTextFormatArgs);

    GeolocationSlideViewModelBuilder positiveText(@NonNull CharSequence positiveText);

    /**
     * The quantity picks the plural entry of the resource, for example quantity 1 versus 5. The
     * format arguments then fill that entry.
     */
    GeolocationSlideViewModelBuilder positiveTextQuantityRes(@PluralsRes int positiveTextPluralRes,
        int quantity, Object... positiveTextFormatArgs);

    GeolocationSlideViewModelBuilder negativeText(@StringRes int negativeTextRes);

    GeolocationSlideViewModelBuilder negativeText(@StringRes int negativeTextRes,
        Object... negativeTextFormatArgs);

    GeolocationSlideViewModelBuilder negativeText(@NonNull CharSequence negativeText);

    GeolocationSlideViewModelBuilder negativeTextQuantityRes(
        @PluralsRes int negativeTextPluralRes, int quantity, Object... negativeTextFormatArgs);

    /**
     * A null callback is accepted, and GeolocationSlideViewModel_ hands it to the view unchanged
     * on bind.
     */
    GeolocationSlideViewModelBuilder onPositiveClickListener(
        @org.jetbrains.annotations.Nullable Function0<Unit> onPositiveClicked);

    GeolocationSlideViewModelBuilder onNegativeClickListener(
        @org.jetbrains.annotations.Nullable Function0<Unit> onNegativeClicked);

    /**
     * The listener is typed with the model and view classes, so it receives both without casting.
     */
    GeolocationSlideViewModelBuilder onBind(
        OnModelBoundListener<GeolocationSlideViewModel_, GeolocationSlideView> onModelBoundListener);

    GeolocationSlideViewModelBuilder onUnbind(
        OnModelUnboundListener<GeolocationSlideViewModel_, GeolocationSlideView> onModelUnboundListener);

    GeolocationSlideViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<GeolocationSlideViewModel_, GeolocationSlideView> onModelVisibilityStateChangedListener);

    GeolocationSlideViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<GeolocationSlideViewModel_, GeolocationSlideView> onModelVisibilityChangedListener);

    GeolocationSlideViewModelBuilder spanSizeOverride(
        @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
