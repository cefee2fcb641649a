/*
 * A callable sink that takes one result-screen analytics event per call.
 */
package com.zalsavel.feature.moneyoperations.result.analytics

interface MoneyOperationResultAnalyticsHandler : (MoneyOperationResultAnalyticsEvent) -> Unit
