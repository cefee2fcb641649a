/*
 * DSL helpers that create the generated Epoxy models for the analytics page and message views, run
 * the caller's initializer on each, and add it to the collector.
 */
package com.zalsavel.feature.history.list.presentation.analytics.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.historyAnalyticsPageView(modelInitializer: HistoryAnalyticsPageViewModelBuilder.() -> Unit) = HistoryAnalyticsPageViewModel_().let { it.modelInitializer(); add(it) }

fun ModelCollector.historyAnalyticsMessageView(modelInitializer: HistoryAnalyticsMessageViewModelBuilder.() -> Unit) = HistoryAnalyticsMessageViewModel_().let { it.modelInitializer(); add(it) }
