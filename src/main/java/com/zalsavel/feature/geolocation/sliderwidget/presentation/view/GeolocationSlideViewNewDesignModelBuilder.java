/*
 * Declares chainable setters typed for GeolocationSlideViewNewDesignModel_ and its
 * GeolocationSlideViewNewDesign view, matching GeolocationSlideViewModelBuilder one for one. It
 * covers identity keys, positive and negative labels, click callbacks, lifecycle and visibility
 * listeners, and a span size override. Each method returns the builder, so a model can be set up
 * in one chain of calls.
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
 * A builder interface to generate {@link GeolocationSlideViewNewDesignModel_} instances.
 */
public interface GeolocationSlideViewNewDesignModelBuilder {
    /**
     * The id overloads take longs, char sequences or numbers, in one or two parts, as the model's
     * identity key.
     */
    GeolocationSlideViewNewDesignModelBuilder id(@Nullable CharSequence key);

    GeolocationSlideViewNewDesignModelBuilder id(long id);

    GeolocationSlideViewNewDesignModelBuilder id(long id1, long id2);

    GeolocationSlideViewNewDesignModelBuilder id(@Nullable CharSequence key1, long id2);

    GeolocationSlideViewNewDesignModelBuilder id(@Nullable CharSequence key1,
        @Nullable CharSequence... key2);

    GeolocationSlideViewNewDesignModelBuilder id(@Nullable Number... others);

    /**
     * Each label has three plain forms: a string resource, a resource with format arguments, or
     * literal text marked NonNull.
     */
    GeolocationSlideViewNewDesignModelBuilder positiveText(@StringRes int positiveTextRes);

    GeolocationSlideViewNewDesignModelBuilder positiveText(@StringRes int positiveTextRes,
        Object... positiveTextFormatArgs);

    GeolocationSlideViewNewDesignModelBuilder positiveText(@NonNull CharSequence positiveText);

    /**
     * Takes a plural resource, a quantity that chooses among its plural entries, and format
     * arguments for the chosen entry.
     */
    GeolocationSlideViewNewDesignModelBuilder positiveTextQuantityRes(
        @PluralsRes int positiveTextPluralRes, int quantity, Object... positiveTextFormatArgs);

    GeolocationSlideViewNewDesignModelBuilder negativeText(@StringRes int negativeTextRes);

    GeolocationSlideViewNewDesignModelBuilder negativeText(@StringRes int negativeTextRes,
        Object... negativeTextFormatArgs);

    GeolocationSlideViewNewDesignModelBuilder negativeText(@NonNull CharSequence negativeText);

    GeolocationSlideViewNewDesignModelBuilder negativeTextQuantityRes(
        @PluralsRes int negativeTextPluralRes, int quantity, Object... negativeTextFormatArgs);

    /**
     * Callbacks are Kotlin no-argument functions returning Unit and may be null.
     */
    GeolocationSlideViewNewDesignModelBuilder onPositiveClickListener(
        @org.jetbrains.annotations.Nullable Function0<Unit> onPositiveClicked);

    GeolocationSlideViewNewDesignModelBuilder onNegativeClickListener(
        @org.jetbrains.annotations.Nullable Function0<Unit> onNegativeClicked);

    /**
     * Listener types are parameterized with GeolocationSlideViewNewDesignModel_ and
     * GeolocationSlideViewNewDesign, so a listener receives the model and view already typed.
     */
    GeolocationSlideViewNewDesignModelBuilder onBind(
        OnModelBoundListener<GeolocationSlideViewNewDesignModel_, GeolocationSlideViewNewDesign> onModelBoundListener);

    GeolocationSlideViewNewDesignModelBuilder onUnbind(
        OnModelUnboundListener<GeolocationSlideViewNewDesignModel_, GeolocationSlideViewNewDesign> onModelUnboundListener);

    GeolocationSlideViewNewDesignModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<GeolocationSlideViewNewDesignModel_, GeolocationSlideViewNewDesign> onModelVisibilityStateChangedListener);

    GeolocationSlideViewNewDesignModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<GeolocationSlideViewNewDesignModel_, GeolocationSlideViewNewDesign> onModelVisibilityChangedListener);

    /**
     * The span callback is marked Nullable, so null may be passed.
     */
    GeolocationSlideViewNewDesignModelBuilder spanSizeOverride(
        @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
