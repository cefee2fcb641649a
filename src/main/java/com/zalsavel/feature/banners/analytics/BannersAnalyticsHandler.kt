/*
 * Handlers are function types, so callers can invoke them as handler(event).
 */
package com.zalsavel.feature.banners.analytics

interface BannersAnalyticsHandler : (BannersAnalyticsEvent) -> Unit
