/*
 * Declares the chainable setters for the list model of a show-all-banks button: ids, bind, unbind
 * and visibility listeners, a selection callback and a grid span override, each returning the
 * builder for further calls. Unlike BeneficiaryBankViewModelBuilder, it has no bank, description
 * or state setters, so the button carries only its id, listeners and callback.
 */
package com.zalsavel.feature.bankselection.presentation.uicomponent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ShowAllBanksButtonViewModelBuilder {
    /**
     * As with the bank item builder, these overloads set the Epoxy model id from numbers, strings
     * or a mix of both.
     */
    ShowAllBanksButtonViewModelBuilder id(long id);

    ShowAllBanksButtonViewModelBuilder id(long id, long id2);

    ShowAllBanksButtonViewModelBuilder id(@Nullable CharSequence key);

    ShowAllBanksButtonViewModelBuilder id(@Nullable CharSequence key, long id2);

    ShowAllBanksButtonViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ShowAllBanksButtonViewModelBuilder id(@Nullable Number... ids);

    /**
     * Listener types bind callbacks to ShowAllBanksButtonViewModel_ and ShowAllBanksButtonView.
     */
    ShowAllBanksButtonViewModelBuilder onBind(
            OnModelBoundListener<ShowAllBanksButtonViewModel_, ShowAllBanksButtonView> onModelBoundListener
    );

    ShowAllBanksButtonViewModelBuilder onUnbind(
            OnModelUnboundListener<ShowAllBanksButtonViewModel_, ShowAllBanksButtonView> onModelUnboundListener
    );

    ShowAllBanksButtonViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ShowAllBanksButtonViewModel_, ShowAllBanksButtonView> onModelVisibilityChangedListener
    );

    ShowAllBanksButtonViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ShowAllBanksButtonViewModel_, ShowAllBanksButtonView> onModelVisibilityStateChangedListener
    );

    /**
     * Takes a Kotlin function with no arguments; null is allowed by its annotation.
     */
    ShowAllBanksButtonViewModelBuilder selectionListener(@org.jetbrains.annotations.Nullable Function0<Unit> selectionListener);

    /**
     * Set an override for item span sizes in a grid.
     */
    ShowAllBanksButtonViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride
    );
}
