/*
 * Declares the chainable setters for a list row that shows one InvestmentDetailsItem with an
 * optional tap action, implemented by InvestmentDetailsViewModel_. Every setter returns the
 * builder. A caller can therefore chain an id, the required details, an optional click handler and
 * optional lifecycle listeners before the row is added.
 */
package com.zalsavel.feature.investment.openaccount.common.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentDetailsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public abstract interface InvestmentDetailsViewModelBuilder {

    /**
     * Required: null is refused, and the row cannot be added to a controller until this has been
     * called.
     */
    public abstract InvestmentDetailsViewModelBuilder details(@NotNull InvestmentDetailsItem item);

    /**
     * All id overloads set the one row identity. A key that stays the same for the same details
     * across rebuilds lets the list match old rows to new ones.
     */
    public abstract InvestmentDetailsViewModelBuilder id(long id);

    public abstract InvestmentDetailsViewModelBuilder id(long id, long id2);

    public abstract InvestmentDetailsViewModelBuilder id(@Nullable CharSequence key);

    public abstract InvestmentDetailsViewModelBuilder id(@Nullable CharSequence key, long id2);

    public abstract InvestmentDetailsViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    public abstract InvestmentDetailsViewModelBuilder id(@Nullable Number... ids);

    public abstract InvestmentDetailsViewModelBuilder onBind(OnModelBoundListener<InvestmentDetailsViewModel_, InvestmentDetailsView> listener);

    /**
     * Optional: null means no tap action, which is also the default. The handler is a Kotlin
     * function that takes no arguments.
     */
    public abstract InvestmentDetailsViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function0<Unit> clickHandler);

    public abstract InvestmentDetailsViewModelBuilder onUnbind(OnModelUnboundListener<InvestmentDetailsViewModel_, InvestmentDetailsView> listener);

    public abstract InvestmentDetailsViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InvestmentDetailsViewModel_, InvestmentDetailsView> listener);

    public abstract InvestmentDetailsViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InvestmentDetailsViewModel_, InvestmentDetailsView> listener);

    public abstract InvestmentDetailsViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
