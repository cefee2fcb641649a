/*
 * Root analytics handlers are plain functions taking a RootAnalyticsAnalyticsEvent.
 */
package com.zalsavel.feature.root.analytics

internal interface RootAnalyticsHandler : (RootAnalyticsAnalyticsEvent) -> Unit
