/*
 * Declares the chainable builder for the currency row model: Epoxy's identity, bind/unbind,
 * visibility and span-size setters, one state setter, and an optional click callback that receives
 * the CurrencyViewState. Every method returns the builder, so calls can be chained.
 */
package com.zalsavel.design.kit.components.currency;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * state is the only content setter, and CurrencyViewModel_ throws from addTo when it was never
 * called.
 */
public interface CurrencyViewModelBuilder {

    // region Epoxy model builder methods
    CurrencyViewModelBuilder id(long id);

    CurrencyViewModelBuilder id(long id1, long id2);

    CurrencyViewModelBuilder id(@Nullable CharSequence key);

    CurrencyViewModelBuilder id(@Nullable CharSequence key1, long id2);

    CurrencyViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CurrencyViewModelBuilder id(@Nullable Number... nums);

    /**
     * The bind and unbind listener generics name CurrencyViewModel_ and CurrencyView, so callbacks
     * get both types without casts.
     */
    CurrencyViewModelBuilder onBind(OnModelBoundListener<CurrencyViewModel_, CurrencyView> listener);

    CurrencyViewModelBuilder onUnbind(
        OnModelUnboundListener<CurrencyViewModel_, CurrencyView> listener
    );

    CurrencyViewModelBuilder spanSizeOverride(
        @Nullable EpoxyModel.SpanSizeOverrideCallback override
    );

    CurrencyViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<CurrencyViewModel_, CurrencyView> listener
    );

    CurrencyViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<CurrencyViewModel_, CurrencyView> listener
    );
    // endregion

    // region State setters
    CurrencyViewModelBuilder state(@NotNull CurrencyViewState state);
    // endregion

    /**
     * @param clickListener The callback function applied to [CurrencyView]
     */
    CurrencyViewModelBuilder onClick(
        @org.jetbrains.annotations.Nullable Function1<? super CurrencyViewState, Unit> clickListener
    );
}
