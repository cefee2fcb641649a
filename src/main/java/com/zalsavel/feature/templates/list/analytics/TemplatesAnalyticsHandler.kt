/*
 * Callback type that consumes one templates analytics event and returns nothing.
 */
package com.zalsavel.feature.templates.list.analytics

interface TemplatesAnalyticsHandler : ((TemplatesAnalyticsEvent) -> Unit)
