/*
 * Declares the chained setter surface for a page-level analytics row: nullable analytics state and
 * period, three no-argument callbacks, id and span setters, and lifecycle hooks tied to
 * CardAnalyticsPageViewModel_ and CardAnalyticsPageView. Every method returns the builder, so
 * calls can be chained.
 */
package com.zalsavel.feature.card.transactions.list.presentation.analytics.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.card.transactions.list.presentation.CardAnalyticsState;
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsPeriodUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface CardAnalyticsPageViewModelBuilder {

    /**
     * Accepts null, like every content setter here.
     */
    CardAnalyticsPageViewModelBuilder analyticsState(@Nullable CardAnalyticsState analyticsState);


    CardAnalyticsPageViewModelBuilder period(@Nullable CardAnalyticsPeriodUiEntity period);

    /**
     * Callbacks take no arguments and return Unit, so Kotlin callers can pass plain lambdas.
     */
    CardAnalyticsPageViewModelBuilder onRetryClick(
            @Nullable
                    Function0<Unit> onRetryClick
    );

    CardAnalyticsPageViewModelBuilder onExpensesBackgroundClick(
            @Nullable
                    Function0<Unit> onExpensesBackgroundClick
    );

    CardAnalyticsPageViewModelBuilder onIncomeBackgroundClick(
            @Nullable
                    Function0<Unit> onIncomeBackgroundClick
    );


    /**
     * Overloads give the row a stable key built from text, numbers or both.
     */
    CardAnalyticsPageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CardAnalyticsPageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    CardAnalyticsPageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    CardAnalyticsPageViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

    CardAnalyticsPageViewModelBuilder id(long id);

    CardAnalyticsPageViewModelBuilder id(long id1, long id2);

    CardAnalyticsPageViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Hook listener types are bound to the page model and view types, so each hook receives both
     * the model and the view.
     */
    CardAnalyticsPageViewModelBuilder onBind(OnModelBoundListener<CardAnalyticsPageViewModel_, CardAnalyticsPageView> listener);

    CardAnalyticsPageViewModelBuilder onUnbind(OnModelUnboundListener<CardAnalyticsPageViewModel_, CardAnalyticsPageView> listener);

    CardAnalyticsPageViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardAnalyticsPageViewModel_, CardAnalyticsPageView> listener);

    CardAnalyticsPageViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardAnalyticsPageViewModel_, CardAnalyticsPageView> listener);
}
