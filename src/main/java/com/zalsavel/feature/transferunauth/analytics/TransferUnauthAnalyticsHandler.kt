package com.zalsavel.feature.transferunauth.analytics

/**
 * A function type, so a handler is invoked directly as handler(event).
 */
internal interface TransferUnauthAnalyticsHandler : (TransferUnauthAnalyticsEvent) -> Unit
