/*
 * Declares the chainable setters for a list-item model of CardExpirySlideView, and each one stores
 * one input or listener and returns the builder so calls can be joined in one expression.
 * CardExpirySlideViewModel_ implements it and narrows every return type to itself. The three
 * content setters feed the view on bind, the listener setters hook into Epoxy's bind, unbind and
 * visibility callbacks, and the id overloads give the model the identity that diffing uses to
 * match old and new rows.
 */
package com.zalsavel.feature.cardexpiry.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface CardExpirySlideViewModelBuilder {

    CardExpirySlideViewModelBuilder expiryMessage(@Nullable String expiryMessage);

    /**
     * In the implementing model only whether this callback is null takes part in equality, so
     * passing a different non-null lambda does not by itself count as a change.
     */
    CardExpirySlideViewModelBuilder onReissueClick(@Nullable Function0<Unit> onReissueClick);

    CardExpirySlideViewModelBuilder onRejectClick(@Nullable Function0<Unit> onRejectClick);

    CardExpirySlideViewModelBuilder onBind(OnModelBoundListener<CardExpirySlideViewModel_, CardExpirySlideView> listener);

    CardExpirySlideViewModelBuilder onUnbind(OnModelUnboundListener<CardExpirySlideViewModel_, CardExpirySlideView> listener);

    CardExpirySlideViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardExpirySlideViewModel_, CardExpirySlideView> onVisibilityStateChanged);

    CardExpirySlideViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardExpirySlideViewModel_, CardExpirySlideView> onVisibilityChanged);

    /**
     * The id overloads accept a CharSequence key, keys, numbers or one or two longs, and all of
     * them end in the same base identity for the model.
     */
    CardExpirySlideViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CardExpirySlideViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CardExpirySlideViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    CardExpirySlideViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

    CardExpirySlideViewModelBuilder id(long id);

    CardExpirySlideViewModelBuilder id(long id1, long id2);

    CardExpirySlideViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
