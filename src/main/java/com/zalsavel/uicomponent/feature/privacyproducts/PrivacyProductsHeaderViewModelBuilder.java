/*
 * Declares the chainable setters for the privacy products header list model. Every method returns
 * the builder, so calls can be chained. The implementation below, PrivacyProductsHeaderViewModel_,
 * narrows each return type to itself. Callers set an id, the header state and two click callbacks.
 * They may also attach bind, unbind and visibility listeners before adding the model to an Epoxy
 * controller.
 */
package com.zalsavel.uicomponent.feature.privacyproducts;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for {@link PrivacyProductsHeaderViewModel_} instances.
 */
public interface PrivacyProductsHeaderViewModelBuilder {
    /**
     * The id overloads give the model its identity in the list. The implementation passes each one
     * to the base EpoxyModel id method of the same shape.
     */
    PrivacyProductsHeaderViewModelBuilder id(long id);

    PrivacyProductsHeaderViewModelBuilder id(long id, long id2);

    PrivacyProductsHeaderViewModelBuilder id(@Nullable CharSequence key);

    PrivacyProductsHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

    PrivacyProductsHeaderViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    PrivacyProductsHeaderViewModelBuilder id(@Nullable Number... ids);

    /**
     * Null is accepted here, and a full bind passes it to the view unchanged.
     */
    PrivacyProductsHeaderViewModelBuilder state(@org.jetbrains.annotations.Nullable ProductsHeaderViewState state);

    /**
     * Click callbacks are no-argument Kotlin functions. The model compares them only by whether
     * they are null, never by identity.
     */
    PrivacyProductsHeaderViewModelBuilder onHeaderClick(
            @org.jetbrains.annotations.Nullable Function0<Unit> onHeaderClick);

    PrivacyProductsHeaderViewModelBuilder onActionClick(
            @org.jetbrains.annotations.Nullable Function0<Unit> onActionClick);

    PrivacyProductsHeaderViewModelBuilder onBind(
            OnModelBoundListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> listener);

    PrivacyProductsHeaderViewModelBuilder onUnbind(
            OnModelUnboundListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> listener);

    PrivacyProductsHeaderViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> listener);

    PrivacyProductsHeaderViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> listener);

    PrivacyProductsHeaderViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
