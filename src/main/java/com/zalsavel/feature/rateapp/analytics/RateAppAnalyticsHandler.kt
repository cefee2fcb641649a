/*
 * A callable handler that receives each rate-app analytics event.
 */
package com.zalsavel.feature.rateapp.analytics

interface RateAppAnalyticsHandler : (RateAppAnalyticsEvent) -> Unit
