/*
 * Fluent setter contract for configuring an analytics page in the history list. It covers Epoxy
 * identity, lifecycle and visibility listeners and span size, plus page data: the current filters
 * state, the analytics period and three click callbacks. Each method returns the builder so a
 * controller can chain calls. The callbacks are Kotlin Function0<Unit> values, so Java callers
 * implement invoke() and return Unit.INSTANCE.
 */
package com.zalsavel.feature.history.list.presentation.analytics.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.history.list.presentation.HistoryFiltersState;
import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsPeriodUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface HistoryAnalyticsPageViewModelBuilder {
  /**
   * The id and span parameters use the fully qualified androidx Nullable because the imported
   * Nullable is the JetBrains one, which marks the page-specific parameters.
   */
  HistoryAnalyticsPageViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  HistoryAnalyticsPageViewModelBuilder id(long id);

  HistoryAnalyticsPageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  HistoryAnalyticsPageViewModelBuilder id(long id, long id2);

  HistoryAnalyticsPageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  HistoryAnalyticsPageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s);

  /**
   * Each listener setter keeps one listener of its kind, so a second call replaces the first.
   */
  HistoryAnalyticsPageViewModelBuilder onBind(
      OnModelBoundListener<HistoryAnalyticsPageViewModel_, HistoryAnalyticsPageView> listener);

  HistoryAnalyticsPageViewModelBuilder onUnbind(
      OnModelUnboundListener<HistoryAnalyticsPageViewModel_, HistoryAnalyticsPageView> listener);

  HistoryAnalyticsPageViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryAnalyticsPageViewModel_, HistoryAnalyticsPageView> listener);

  HistoryAnalyticsPageViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryAnalyticsPageViewModel_, HistoryAnalyticsPageView> listener);

  HistoryAnalyticsPageViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Null is accepted for the filters state, so the page must cope with having no filters.
   */
  HistoryAnalyticsPageViewModelBuilder filtersState(@Nullable HistoryFiltersState filtersState);

  /**
   * The retry handler is optional, and null can be passed when no retry action is offered.
   */
  HistoryAnalyticsPageViewModelBuilder onRetryClick(
     @Nullable Function0<Unit> onRetryClick);

  /**
   * The expenses and income background handlers are separate, so each side of the page can react
   * to its own tap.
   */
  HistoryAnalyticsPageViewModelBuilder onExpensesBackgroundClick(
     @Nullable Function0<Unit> onExpensesBackgroundClick);

  HistoryAnalyticsPageViewModelBuilder onIncomeBackgroundClick(
     @Nullable Function0<Unit> onIncomeBackgroundClick);

  /**
   * The period may be null, meaning the page receives no selected analytics period.
   */
  HistoryAnalyticsPageViewModelBuilder period(
      @Nullable HistoryAnalyticsPeriodUiEntity period);
}
