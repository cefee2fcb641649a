/*
 * Extends the function type, so an implementation is called directly with one event.
 */
package com.zalsavel.feature.opendeposit.analytics

interface OpenDepositAnalyticsHandler : (OpenDepositAnalyticsEvent) -> Unit
