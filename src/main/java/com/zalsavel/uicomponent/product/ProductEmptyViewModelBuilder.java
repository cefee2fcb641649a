package com.zalsavel.uicomponent.product;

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
public interface ProductEmptyViewModelBuilder {

    /**
     * Sets a stable id to reduce how many views need to be created and keep item positions after changes.
     * Epoxy auto-generates ids but in order to configure the item you must refer to it by a stable id.
     */
    ProductEmptyViewModelBuilder id(long id);

    /**
     * Sets a stable id to reduce how many views need to be created and keep item positions after changes.
     * Epoxy auto-generates ids but in order to configure the item you must refer to it by a stable id.
     */
    ProductEmptyViewModelBuilder id(@Nullable CharSequence key);

    /**
     * Sets a stable id to reduce how many views need to be created and keep item positions after changes.
     * Epoxy auto-generates ids but in order to configure the item you must refer to it by a stable id.
     */
    ProductEmptyViewModelBuilder id(long id1, long id2);

    /**
     * Sets a stable id to reduce how many views need to be created and keep item positions after changes.
     * Epoxy auto-generates ids but in order to configure the item you must refer to it by a stable id.
     */
    ProductEmptyViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Sets a stable id to reduce how many views need to be created and keep item positions after changes.
     * Epoxy auto-generates ids but in order to configure the item you must refer to it by a stable id.
     */
    ProductEmptyViewModelBuilder id(@Nullable CharSequence key1, long id1);

    /**
     * Sets a stable id to reduce how many views need to be created and keep item positions after changes.
     * Epoxy auto-generates ids but in order to configure the item you must refer to it by a stable id.
     */
    ProductEmptyViewModelBuilder id(@Nullable Number... ids);

    /**
     * Registers a callback run after every bind with this model, the view and its adapter
     * position. It replaces any earlier callback, and null removes it.
     */
    ProductEmptyViewModelBuilder onBind(OnModelBoundListener<ProductEmptyViewModel_, ProductEmptyView> listener);


    /**
     * Registers a callback run on unbind, before the view's click handler is cleared.
     */
    ProductEmptyViewModelBuilder onUnbind(OnModelUnboundListener<ProductEmptyViewModel_, ProductEmptyView> listener);


    /**
     * Registers a callback for visibility state changes. It runs before the model's own handling
     * of the same event.
     */
    ProductEmptyViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductEmptyViewModel_, ProductEmptyView> listener);


    /**
     * Registers a callback that gets the visible percentages and pixel sizes each time the item's
     * visibility changes.
     */
    ProductEmptyViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductEmptyViewModel_, ProductEmptyView> listener);


    /**
     * Required. Adding the model to a controller without a state throws, and null is rejected.
     */
    ProductEmptyViewModelBuilder state(@NotNull ProductEmptyViewState state);

    /**
     * Null is accepted and clears the handler on the next full bind.
     */
    ProductEmptyViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function0<Unit> clickListener);

    /**
     * Without a callback, the item spans the whole row of a grid.
     */
    ProductEmptyViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
