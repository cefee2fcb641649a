/*
 * Analytics handler as a function type, invoked with each event.
 */
package com.zalsavel.feature.transferunauth.analytics

interface TransferUnauthAnalyticsHandler : (TransferUnauthAnalyticsEvent) -> Unit
