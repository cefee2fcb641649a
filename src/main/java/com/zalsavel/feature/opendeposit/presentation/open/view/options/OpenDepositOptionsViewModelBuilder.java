/*
 * Declares the chained setters for an Epoxy model that shows an OpenDepositOptionsView; every
 * method returns the builder, so one expression can set an id, the required view state, resources
 * and callbacks. OpenDepositOptionsViewModel_ implements it, and in that class addTo throws unless
 * state was set.
 */
package com.zalsavel.feature.opendeposit.presentation.open.view.options;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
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
 * A builder interface for creating {@link OpenDepositOptionsViewModel_}.
 */
public interface OpenDepositOptionsViewModelBuilder {

    /**
     * The id overloads all end up as the model's single Epoxy id, which the list diff uses to
     * match this row across rebuilds; pick one and keep it stable.
     */
    OpenDepositOptionsViewModelBuilder id(long id);

    OpenDepositOptionsViewModelBuilder id(@Nullable CharSequence id);

    OpenDepositOptionsViewModelBuilder id(long id1, long id2);

    OpenDepositOptionsViewModelBuilder id(@Nullable CharSequence key, long id);

    OpenDepositOptionsViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    OpenDepositOptionsViewModelBuilder id(@Nullable Number... ids);

    /**
     * This is the only required attribute; adding the model to a controller without it throws
     * IllegalStateException.
     */
    OpenDepositOptionsViewModelBuilder state(@NotNull OpenDepositOptionsViewState state);

    OpenDepositOptionsViewModelBuilder elevationResource(@DimenRes int elevationResource);

    OpenDepositOptionsViewModelBuilder backgroundResource(@DrawableRes int backgroundResource);

    /**
     * The callback receives the new on/off value of the withdrawal option; null means no callback.
     */
    OpenDepositOptionsViewModelBuilder onEnableWithdrawalListener(
            @org.jetbrains.annotations.Nullable Function1<? super Boolean, Unit> onEnableWithdrawalListener);

    OpenDepositOptionsViewModelBuilder onEnableRefillListener(
            @org.jetbrains.annotations.Nullable Function1<? super Boolean, Unit> onEnableRefillListener);

    /**
     * These lifecycle listeners are optional and receive the concrete model and view types.
     */
    OpenDepositOptionsViewModelBuilder onBind(
            OnModelBoundListener<OpenDepositOptionsViewModel_, OpenDepositOptionsView> listener);

    OpenDepositOptionsViewModelBuilder onUnbind(
            OnModelUnboundListener<OpenDepositOptionsViewModel_, OpenDepositOptionsView> listener);

    OpenDepositOptionsViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OpenDepositOptionsViewModel_, OpenDepositOptionsView> listener);

    OpenDepositOptionsViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<OpenDepositOptionsViewModel_, OpenDepositOptionsView> listener);

    /**
     * A null callback keeps the default span size, which for this model is the full row.
     */
    OpenDepositOptionsViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
