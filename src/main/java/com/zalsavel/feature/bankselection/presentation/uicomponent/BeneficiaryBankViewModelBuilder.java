/*
 * Declares the chainable setters for a list item model that shows one BeneficiaryBank; each call
 * returns the builder, so the id, attributes, listeners and span override can be set in one
 * expression. BeneficiaryBankViewModel_ in this document implements it. There, bank is the one
 * required attribute, and it is checked when the model is added to a controller.
 */
package com.zalsavel.feature.bankselection.presentation.uicomponent;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface BeneficiaryBankViewModelBuilder {
    /**
     * Set the {@link BeneficiaryBank} that will be used to bind UI
     */
    BeneficiaryBankViewModelBuilder bank(@NotNull BeneficiaryBank bank);

    /**
     * Takes a string resource id; the implementing model holds 0 until this is called.
     */
    BeneficiaryBankViewModelBuilder description(@StringRes int description);

    /**
     * The id overloads all set the Epoxy model id, which matches models between list rebuilds,
     * from a number, two numbers, strings or a mix.
     */
    BeneficiaryBankViewModelBuilder id(long id);

    BeneficiaryBankViewModelBuilder id(long id, long id2);

    BeneficiaryBankViewModelBuilder id(@Nullable CharSequence key);

    BeneficiaryBankViewModelBuilder id(@Nullable CharSequence key, long id2);

    BeneficiaryBankViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    BeneficiaryBankViewModelBuilder id(@Nullable Number... ids);

    BeneficiaryBankViewModelBuilder isFavorite(boolean isFavorite);

    BeneficiaryBankViewModelBuilder isSelected(boolean isSelected);

    /**
     * The bound, unbound and visibility listeners are typed to BeneficiaryBankViewModel_ and
     * BeneficiaryBankView, so callbacks receive the concrete model and view.
     */
    BeneficiaryBankViewModelBuilder onBind(
            OnModelBoundListener<BeneficiaryBankViewModel_, BeneficiaryBankView> onModelBoundListener
    );

    BeneficiaryBankViewModelBuilder onUnbind(
            OnModelUnboundListener<BeneficiaryBankViewModel_, BeneficiaryBankView> onModelUnboundListener
    );

    BeneficiaryBankViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BeneficiaryBankViewModel_, BeneficiaryBankView> onModelVisibilityChangedListener
    );

    BeneficiaryBankViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BeneficiaryBankViewModel_, BeneficiaryBankView> onModelVisibilityStateChangedListener
    );

    /**
     * Null clears the tap callback; the implementing model compares this value only by whether it
     * is null.
     */
    BeneficiaryBankViewModelBuilder selectionListener(@org.jetbrains.annotations.Nullable Function0<Unit> selectionListener);

    /**
     * Set an override for item span sizes in a grid.
     */
    BeneficiaryBankViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride
    );
}
