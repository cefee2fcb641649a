/*
 * Declares the chainable setters for a list row that shows one InvestmentBenefitItem, implemented
 * by InvestmentBenefitViewModel_. Each setter returns the builder so calls can be chained. A
 * caller gives the row an identity through one of the id overloads and supplies the required item;
 * the listener and span setters are optional.
 */
package com.zalsavel.feature.investment.openaccount.common.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentBenefitItem;

import org.jetbrains.annotations.NotNull;

public abstract interface InvestmentBenefitViewModelBuilder {

    /**
     * All id overloads set the one row identity. A key that stays the same for the same benefit
     * across rebuilds lets the list match old and new rows.
     */
    public abstract InvestmentBenefitViewModelBuilder id(long id);

    public abstract InvestmentBenefitViewModelBuilder id(long id, long id2);

    public abstract InvestmentBenefitViewModelBuilder id(@Nullable CharSequence key);

    public abstract InvestmentBenefitViewModelBuilder id(@Nullable CharSequence key, long id2);

    public abstract InvestmentBenefitViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    public abstract InvestmentBenefitViewModelBuilder id(@Nullable Number... ids);

    /**
     * Required: the implementation refuses null here, and it refuses to be added to a controller
     * until this has been called.
     */
    public abstract InvestmentBenefitViewModelBuilder item(@NotNull InvestmentBenefitItem item);

    public abstract InvestmentBenefitViewModelBuilder onBind(OnModelBoundListener<InvestmentBenefitViewModel_, InvestmentBenefitView> listener);

    public abstract InvestmentBenefitViewModelBuilder onUnbind(OnModelUnboundListener<InvestmentBenefitViewModel_, InvestmentBenefitView> listener);

    public abstract InvestmentBenefitViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InvestmentBenefitViewModel_, InvestmentBenefitView> listener);

    public abstract InvestmentBenefitViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InvestmentBenefitViewModel_, InvestmentBenefitView> listener);

    public abstract InvestmentBenefitViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
