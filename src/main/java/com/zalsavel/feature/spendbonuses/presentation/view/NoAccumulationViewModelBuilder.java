package com.zalsavel.feature.spendbonuses.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Builder interface exposing the setters of the model. Using this
 * interface directly is not necessary for using the model.
 */
public interface NoAccumulationViewModelBuilder {

    /**
     * Add a listener to be called when the model is bound to a view.
     */
    NoAccumulationViewModelBuilder onBind(OnModelBoundListener<NoAccumulationViewModel_, NoAccumulationView> listener);

    /**
     * Add a listener to be called when the model is no longer bound to a view.
     */
    NoAccumulationViewModelBuilder onUnbind(OnModelUnboundListener<NoAccumulationViewModel_, NoAccumulationView> listener);

    /**
     * Add a listener to be called when the visibility state of the view changes.
     */
    NoAccumulationViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoAccumulationViewModel_, NoAccumulationView> listener);

    /**
     * Add a listener to be called when the visible part of the view changes.
     */
    NoAccumulationViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NoAccumulationViewModel_, NoAccumulationView> listener);

    /**
     * Override the span size for this model in a grid layout. See {@link com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback}.
     */
    NoAccumulationViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Ids must stay stable across rebuilds and be unique within one controller, because diffing
     * matches models by them. Every overload returns the builder for chaining.
     */
    NoAccumulationViewModelBuilder id(long id);

    /**
     * The two longs are combined into a single id.
     */
    NoAccumulationViewModelBuilder id(long id1, long id2);

    /**
     * The key is hashed into a long id, so equal keys give equal ids.
     */
    NoAccumulationViewModelBuilder id(@Nullable CharSequence key);

    NoAccumulationViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    NoAccumulationViewModelBuilder id(@Nullable CharSequence key, long id);

    NoAccumulationViewModelBuilder id(@Nullable Number... ids);

    /**
     * May be null; the model then passes a null listener to the view on bind.
     */
    NoAccumulationViewModelBuilder openAccumulationClickListener(@org.jetbrains.annotations.Nullable Function0<Unit> openAccumulationListener);

}
