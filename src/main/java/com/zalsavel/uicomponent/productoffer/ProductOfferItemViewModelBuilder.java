package com.zalsavel.uicomponent.productoffer;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A Epoxy builder for creating a view model
 *
 */
public interface ProductOfferItemViewModelBuilder {

    /**
     * Sets a stable id to reduce how many views need to be created and keep item positions after changes.
     * Epoxy auto-generates ids but in order to configure the item you must refer to it by a stable id.
     */
    ProductOfferItemViewModelBuilder id(long id);

    /**
     * Sets a stable id to reduce how many views need to be created and keep item positions after changes.
     * Epoxy auto-generates ids but in order to configure the item you must refer to it by a stable id.
     */
    ProductOfferItemViewModelBuilder id(@Nullable CharSequence key);

    /**
     * Sets a stable id to reduce how many views need to be created and keep item positions after changes.
     * Epoxy auto-generates ids but in order to configure the item you must refer to it by a stable id.
     */
    ProductOfferItemViewModelBuilder id(long id1, long id2);

    /**
     * Sets a stable id to reduce how many views need to be created and keep item positions after changes.
     * Epoxy auto-generates ids but in order to configure the item you must refer to it by a stable id.
     */
    ProductOfferItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Sets a stable id to reduce how many views need to be created and keep item positions after changes.
     * Epoxy auto-generates ids but in order to configure the item you must refer to it by a stable id.
     */
    ProductOfferItemViewModelBuilder id(@Nullable CharSequence key1, long id1);

    /**
     * Sets a stable id to reduce how many views need to be created and keep item positions after changes.
     * Epoxy auto-generates ids but in order to configure the item you must refer to it by a stable id.
     */
    ProductOfferItemViewModelBuilder id(@Nullable Number... ids);

    /**
     * Registers a callback run after every bind with this model, the view and its adapter
     * position. It replaces any earlier callback, and null removes it.
     */
    ProductOfferItemViewModelBuilder onBind(OnModelBoundListener<ProductOfferItemViewModel_, ProductOfferItemView> listener);


    /**
     * Registers a callback run on unbind, before the view's handlers and listeners are cleared.
     */
    ProductOfferItemViewModelBuilder onUnbind(OnModelUnboundListener<ProductOfferItemViewModel_, ProductOfferItemView> listener);


    /**
     * Registers a callback for visibility state changes. It runs before the model's own handling
     * of the same event.
     */
    ProductOfferItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductOfferItemViewModel_, ProductOfferItemView> listener);


    /**
     * Registers a callback that gets the visible percentages and pixel sizes each time the item's
     * visibility changes.
     */
    ProductOfferItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductOfferItemViewModel_, ProductOfferItemView> listener);


    /**
     * Required. Adding the model to a controller without a state throws, and null is rejected.
     */
    ProductOfferItemViewModelBuilder state(@NotNull ProductOfferSuggestionViewState state);

    /**
     * Null is accepted and clears the action handler on the next full bind.
     */
    ProductOfferItemViewModelBuilder onActionClick(@org.jetbrains.annotations.Nullable Function0<Unit> actionClickListener);

    /**
     * Null is accepted and clears the hide handler on the next full bind.
     */
    ProductOfferItemViewModelBuilder onHideOffer(@org.jetbrains.annotations.Nullable Function0<Unit> hideOfferListener);

    /**
     * Without a callback, the item spans the whole row of a grid.
     */
    ProductOfferItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
