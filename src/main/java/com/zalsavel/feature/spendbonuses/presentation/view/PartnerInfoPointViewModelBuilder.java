package com.zalsavel.feature.spendbonuses.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.spendbonuses.presentation.entity.PartnerInfoPointUiEntity;

import org.jetbrains.annotations.NotNull;

/**
 * A Builder interface exposing the setters of the model. Using this
 * interface directly is not necessary for using the model.
 */
public interface PartnerInfoPointViewModelBuilder {

    /**
     * Add a listener to be called when the model is bound to a view.
     */
    PartnerInfoPointViewModelBuilder onBind(OnModelBoundListener<PartnerInfoPointViewModel_, PartnerInfoPointView> listener);

    /**
     * Add a listener to be called when the model is no longer bound to a view.
     */
    PartnerInfoPointViewModelBuilder onUnbind(OnModelUnboundListener<PartnerInfoPointViewModel_, PartnerInfoPointView> listener);

    /**
     * Add a listener to be called when the visibility state of the view changes.
     */
    PartnerInfoPointViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PartnerInfoPointViewModel_, PartnerInfoPointView> listener);

    /**
     * Add a listener to be called when the visible part of the view changes.
     */
    PartnerInfoPointViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PartnerInfoPointViewModel_, PartnerInfoPointView> listener);

    /**
     * Override the span size for this model in a grid layout. See {@link com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback}.
     */
    PartnerInfoPointViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Ids must stay stable across rebuilds and be unique within one controller, because diffing
     * matches models by them. Every overload returns the builder for chaining.
     */
    PartnerInfoPointViewModelBuilder id(long id);

    /**
     * The two longs are combined into a single id.
     */
    PartnerInfoPointViewModelBuilder id(long id1, long id2);

    /**
     * The key is hashed into a long id, so equal keys give equal ids.
     */
    PartnerInfoPointViewModelBuilder id(@Nullable CharSequence key);

    PartnerInfoPointViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    PartnerInfoPointViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Each number contributes to one combined id; the array itself may be null.
     */
    PartnerInfoPointViewModelBuilder id(@Nullable Number... ids);

    /**
     * Marked non-null, unlike the optional listeners on the other builders, so a value is expected
     * for every model.
     */
    PartnerInfoPointViewModelBuilder point(@NotNull PartnerInfoPointUiEntity point);

    /**
     * Takes the number as text and is marked non-null, like point.
     */
    PartnerInfoPointViewModelBuilder number(@NotNull String number);

}
