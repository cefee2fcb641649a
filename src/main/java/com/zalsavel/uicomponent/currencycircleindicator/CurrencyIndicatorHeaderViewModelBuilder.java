/*
 * Declares the chainable setters used to configure a currency indicator header list item. Every
 * method returns the builder, so calls can be strung together in one expression. The setters cover
 * the item's identity keys, its CurrencyIndicatorState, its title, optional per-currency
 * drawables, elevation and background resources, a currency-change callback, and lifecycle and
 * visibility listeners. CurrencyIndicatorHeaderViewModel_ implements it and stores each value
 * until bind pushes it onto a CurrencyIndicatorHeaderView.
 */
package com.zalsavel.uicomponent.currencycircleindicator;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.domain.entity.money.Money;
import com.zalsavel.uicomponent.currencycircleindicator.entity.CurrencyIndicatorState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for the currency indicator header Epoxy model.
 */
public interface CurrencyIndicatorHeaderViewModelBuilder {

    /**
     * Each id overload sets the item's identity from a different kind of key and returns the
     * builder for further chaining.
     */
    CurrencyIndicatorHeaderViewModelBuilder id(long id);

    CurrencyIndicatorHeaderViewModelBuilder id(long id, long secondaryId);

    CurrencyIndicatorHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CurrencyIndicatorHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryId);

    /**
     * Combines a leading key with any number of further keys into a single identity.
     */
    CurrencyIndicatorHeaderViewModelBuilder id(
        @androidx.annotation.Nullable CharSequence key,
        @androidx.annotation.Nullable CharSequence... otherKeys
    );

    CurrencyIndicatorHeaderViewModelBuilder id(@androidx.annotation.Nullable Number... modelIds);

    /**
     * The parameter is marked not-null; the implementing model throws IllegalArgumentException on
     * null and requires this call before the item is added.
     */
    CurrencyIndicatorHeaderViewModelBuilder state(@NotNull CurrencyIndicatorState currencyState);

    /**
     * The map may be null; it is passed to the view as it is, keyed by currency.
     */
    CurrencyIndicatorHeaderViewModelBuilder currencyDrawables(
        @Nullable Map<Money.Currency, CurrencyIndicatorElement.CurrencyIndicator> currencyDrawables
    );

    CurrencyIndicatorHeaderViewModelBuilder elevationResource(@DimenRes int elevationResource);

    CurrencyIndicatorHeaderViewModelBuilder backgroundResource(@DrawableRes int backgroundResource);

    CurrencyIndicatorHeaderViewModelBuilder title(@StringRes int titleRes);

    /**
     * Takes a string resource plus format arguments; the text is resolved with the view's context
     * at bind time.
     */
    CurrencyIndicatorHeaderViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

    CurrencyIndicatorHeaderViewModelBuilder title(@NonNull CharSequence title);

    /**
     * Takes a plurals resource: quantity picks the plural form, and formatArgs fill the chosen
     * string.
     */
    CurrencyIndicatorHeaderViewModelBuilder titleQuantityRes(
        @PluralsRes int quantityRes,
        int quantity,
        Object... formatArgs
    );

    /**
     * The callback receives the selected Money.Currency; null is allowed, which clears the
     * callback on the view.
     */
    CurrencyIndicatorHeaderViewModelBuilder onChangeCurrencyListener(
        @Nullable Function1<? super Money.Currency, Unit> clickListener
    );

    CurrencyIndicatorHeaderViewModelBuilder onBind(
        OnModelBoundListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> listener
    );

    CurrencyIndicatorHeaderViewModelBuilder onUnbind(
        OnModelUnboundListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> listener
    );

    CurrencyIndicatorHeaderViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> listener
    );

    CurrencyIndicatorHeaderViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> listener
    );

    /**
     * A null callback is accepted.
     */
    CurrencyIndicatorHeaderViewModelBuilder spanSizeOverride(
        @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );
}
