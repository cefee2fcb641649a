/*
 * A handler is just a function of one event, invoked like a lambda.
 */
package com.zalsavel.feature.moneyoperations.refinace.analytics

interface MoneyOperationResultAnalyticsHandler : (MoneyOperationResultAnalyticsEvent) -> Unit
