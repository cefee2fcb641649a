/*
 * Handler is a plain function of an event, called directly as handler(event).
 */
package com.zalsavel.feature.credit.refill.analytics

interface CreditRefillAnalyticsHandler : (CreditRefillAnalyticsEvent) -> Unit
