/*
 * A function type for reporting events; callers invoke the handler directly.
 */
package com.zalsavel.feature.transferbyphone.analytics

interface TransferByPhoneAnalyticsHandler : (TransferByPhoneAnalyticsEvent) -> Unit
