/*
 * Declares the chainable setters for configuring a CardDeliveryInfoItemViewModel_ Epoxy model: an
 * identity through several id overloads, the item state, a click callback, bind and visibility
 * listeners and a grid span override. Every method returns the builder, so the settings can be
 * chained in one expression.
 */
package com.zalsavel.feature.carddelivery.list.presentation.view;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.carddelivery.list.presentation.entity.CardDeliveryInfoItemUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for generated {@link CardDeliveryInfoItemViewModel_} instances.
 */
public interface CardDeliveryInfoItemViewModelBuilder {
    /**
     * Epoxy keys models by a single long, so each id overload reduces its input to one value;
     * string keys and number lists are hashed into it, so distinct keys can in rare cases collide.
     */
    CardDeliveryInfoItemViewModelBuilder id(
            long id);

    CardDeliveryInfoItemViewModelBuilder id(
            long id1,
            long id2);

    CardDeliveryInfoItemViewModelBuilder id(
            @androidx.annotation.Nullable CharSequence key);

    CardDeliveryInfoItemViewModelBuilder id(
            @androidx.annotation.Nullable CharSequence key,
            long id);

    CardDeliveryInfoItemViewModelBuilder id(
            @androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    CardDeliveryInfoItemViewModelBuilder id(
            @androidx.annotation.Nullable Number... ids);

    CardDeliveryInfoItemViewModelBuilder state(
            @NotNull CardDeliveryInfoItemUiEntity state);

    /**
     * The click callback is nullable and, when given, is a Kotlin function that takes a String and
     * returns Unit.
     */
    CardDeliveryInfoItemViewModelBuilder onClick(
            @org.jetbrains.annotations.Nullable Function1<? super String, Unit> clickListener);

    /**
     * The bound and unbound listeners receive the model and its CardDeliveryInfoItemView, letting
     * callers react when Epoxy attaches the model to a view or detaches it.
     */
    CardDeliveryInfoItemViewModelBuilder onBind(
            OnModelBoundListener<CardDeliveryInfoItemViewModel_, CardDeliveryInfoItemView> listener);

    CardDeliveryInfoItemViewModelBuilder onUnbind(
            OnModelUnboundListener<CardDeliveryInfoItemViewModel_, CardDeliveryInfoItemView> listener);

    CardDeliveryInfoItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CardDeliveryInfoItemViewModel_, CardDeliveryInfoItemView> listener);

    CardDeliveryInfoItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CardDeliveryInfoItemViewModel_, CardDeliveryInfoItemView> listener);

    CardDeliveryInfoItemViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
