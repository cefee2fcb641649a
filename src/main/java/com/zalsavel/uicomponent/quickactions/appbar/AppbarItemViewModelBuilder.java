/*
 * Declares the chainable setters that AppbarItemViewModel_ implements. A caller can supply an item
 * entity, an optional click callback, lifecycle and visibility listeners, an id and a span
 * override in one expression. Each setter returns the builder, so the calls can come in any order.
 * The item must be set before the model is added, because the implementing model rejects an add
 * without it.
 */
package com.zalsavel.uicomponent.quickactions.appbar;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.quickactions.model.AppbarItemUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A builder of {@link AppbarItemViewModel_} to be set as attributes of the generated EpoxyModel.
 * @see AppbarItemView
 */
public interface AppbarItemViewModelBuilder {

    /**
     * Required.
     */
    AppbarItemViewModelBuilder item(@NotNull AppbarItemUiEntity itemEntity);

    /**
     * Called after the view is bound, with the model, the view and the adapter position.
     */
    AppbarItemViewModelBuilder onBind(
            OnModelBoundListener<AppbarItemViewModel_, AppbarItemView> onModelBoundListener);

    /**
     * Called when the view is unbound, before the model clears the view's click callback.
     */
    AppbarItemViewModelBuilder onUnbind(
            OnModelUnboundListener<AppbarItemViewModel_, AppbarItemView> onModelUnboundListener);

    AppbarItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AppbarItemViewModel_, AppbarItemView> onModelVisibilityStateChangedListener);

    AppbarItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AppbarItemViewModel_, AppbarItemView> onModelVisibilityChangedListener);

    /**
     * Every id overload sets the model's identity in the list through the matching EpoxyModel id
     * method.
     */
    AppbarItemViewModelBuilder id(long id);

    /**
     * Function callback for a click action.
     * Optional
     */
    AppbarItemViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onClick);

    AppbarItemViewModelBuilder id(long id1, long id2);

    /**
     * The numbers are combined into a single model id.
     */
    AppbarItemViewModelBuilder id(@Nullable Number... ids);

    AppbarItemViewModelBuilder id(@Nullable CharSequence key);

    /**
     * The first key and the remaining keys are combined into a single model id.
     */
    AppbarItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    AppbarItemViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * When set, this callback decides the span size instead of the model's full-row default.
     */
    AppbarItemViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
