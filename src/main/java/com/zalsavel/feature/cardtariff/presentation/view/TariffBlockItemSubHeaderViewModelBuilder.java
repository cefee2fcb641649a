/*
 * Declares the chainable setters for the tariff block item sub-header model: ids, the section
 * header it shows, an optional hint callback, lifecycle and visibility listeners, and a span size
 * override. Each method returns the builder, so calls can be chained before the model is added to
 * a list.
 */
package com.zalsavel.feature.cardtariff.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardtariff.domain.entity.LimitsBlockItems;
import com.zalsavel.feature.cardtariff.domain.entity.LimitsHint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TariffBlockItemSubHeaderViewModelBuilder {
    TariffBlockItemSubHeaderViewModelBuilder id(long id);

    TariffBlockItemSubHeaderViewModelBuilder id(long id1, long id2);

    TariffBlockItemSubHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TariffBlockItemSubHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TariffBlockItemSubHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TariffBlockItemSubHeaderViewModelBuilder id(@androidx.annotation.Nullable Number... key);

    /**
     * Takes a non-null section header from the limits block items, which is the content the
     * sub-header shows.
     */
    TariffBlockItemSubHeaderViewModelBuilder limitsSubHeader(@NotNull LimitsBlockItems.SectionHeader limitsSubHeader);

    /**
     * May be null. When present it receives the LimitsHint that was clicked.
     */
    TariffBlockItemSubHeaderViewModelBuilder hintOnClick(@Nullable Function1<? super LimitsHint, Unit> hintOnClick);

    TariffBlockItemSubHeaderViewModelBuilder onBind(OnModelBoundListener<TariffBlockItemSubHeaderViewModel_, TariffBlockItemSubHeaderView> listener);

    TariffBlockItemSubHeaderViewModelBuilder onUnbind(OnModelUnboundListener<TariffBlockItemSubHeaderViewModel_, TariffBlockItemSubHeaderView> listener);

    TariffBlockItemSubHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TariffBlockItemSubHeaderViewModel_, TariffBlockItemSubHeaderView> listener);

    TariffBlockItemSubHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TariffBlockItemSubHeaderViewModel_, TariffBlockItemSubHeaderView> listener);

    /**
     * Lets the caller pick the span count for each position instead of the model's default.
     */
    TariffBlockItemSubHeaderViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
