/*
 * Lets any function-like handler receive code scan analytics events.
 */
package com.zalsavel.feature.codescan.analytics

interface CodeScanAnalyticsHandler : (CodeScanAnalyticsEvent) -> Unit
