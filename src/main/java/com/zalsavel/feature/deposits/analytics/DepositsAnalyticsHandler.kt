/*
 * A function type that consumes deposit analytics events and returns nothing.
 */
package com.zalsavel.feature.deposits.analytics

internal interface DepositsAnalyticsHandler : (DepositsAnalyticsEvent) -> Unit
