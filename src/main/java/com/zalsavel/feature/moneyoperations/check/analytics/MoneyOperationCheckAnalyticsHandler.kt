/*
 * Contract for check analytics: a function consuming one event.
 */
package com.zalsavel.feature.moneyoperations.check.analytics

interface MoneyOperationCheckAnalyticsHandler : (MoneyOperationCheckAnalyticsEvent) -> Unit
