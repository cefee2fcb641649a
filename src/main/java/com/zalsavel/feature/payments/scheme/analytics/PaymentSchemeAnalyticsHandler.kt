/*
 * A handler is called like a function: it takes one event and returns nothing.
 */
package com.zalsavel.feature.payments.scheme.analytics

interface PaymentSchemeAnalyticsHandler : (PaymentSchemeAnalyticsEvent) -> Unit
