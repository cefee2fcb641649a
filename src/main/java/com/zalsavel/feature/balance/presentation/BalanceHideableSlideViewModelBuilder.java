/*
 * Declares the chainable setters for a list model that shows a BalanceHideableSlideView: a balance
 * state, three optional click callbacks, and Epoxy lifecycle listeners.
 * BalanceHideableSlideViewModel_ implements it, and each setter returns the builder, so a caller
 * can configure the model in one chain before adding it to a controller.
 */
package com.zalsavel.feature.balance.presentation;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.balance.presentation.entity.BalanceSlideViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface BalanceHideableSlideViewModelBuilder {
    /**
     * The id overloads give the model its stable identity in the list, built from a text key, one
     * or two numbers, or a key combined with further keys.
     */
    BalanceHideableSlideViewModelBuilder id(@Nullable CharSequence key);

    BalanceHideableSlideViewModelBuilder id(@Nullable CharSequence key, long id);

    BalanceHideableSlideViewModelBuilder id(long id);

    BalanceHideableSlideViewModelBuilder id(long id, long id2);

    BalanceHideableSlideViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    BalanceHideableSlideViewModelBuilder id(@Nullable Number... ids);

    /**
     * The listener types name the concrete model and view, so callbacks receive the view without
     * casting.
     */
    BalanceHideableSlideViewModelBuilder onBind(
            OnModelBoundListener<BalanceHideableSlideViewModel_, BalanceHideableSlideView> listener);

    BalanceHideableSlideViewModelBuilder onUnbind(
            OnModelUnboundListener<BalanceHideableSlideViewModel_, BalanceHideableSlideView> listener);

    BalanceHideableSlideViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BalanceHideableSlideViewModel_, BalanceHideableSlideView> listener);

    BalanceHideableSlideViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BalanceHideableSlideViewModel_, BalanceHideableSlideView> listener);

    /**
     * Required: the implementing model throws on null here, and its addTo throws if this was never
     * called.
     */
    BalanceHideableSlideViewModelBuilder state(@NotNull BalanceSlideViewState state);

    /**
     * Each click callback may be null; the model passes that null on to the view when it binds.
     */
    BalanceHideableSlideViewModelBuilder onTransferClick(@org.jetbrains.annotations.Nullable Function0<Unit> onTransferClick);

    BalanceHideableSlideViewModelBuilder onBalanceItemClick(@org.jetbrains.annotations.Nullable Function0<Unit> onBalanceItemClick);

    BalanceHideableSlideViewModelBuilder onBalanceVisibilityClick(@org.jetbrains.annotations.Nullable Function0<Unit> onBalanceVisibilityClick);

    /**
     * A null callback is accepted here and passed straight to EpoxyModel.
     */
    BalanceHideableSlideViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
