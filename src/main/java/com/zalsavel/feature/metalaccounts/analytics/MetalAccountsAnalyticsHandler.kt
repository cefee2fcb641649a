/*
 * Lets callers report metal accounts analytics events by calling the handler as a function.
 */
package com.zalsavel.feature.metalaccounts.analytics

interface MetalAccountsAnalyticsHandler : (MetalAccountsAnalyticsEvent) -> Unit
