/*
 * Function-typed contract that consumes metal-operations analytics events, called like a function.
 */
package com.zalsavel.feature.metaloperations.analytics

interface MetalOperationsAnalyticsHandler : (MetalOperationsAnalyticsEvent) -> Unit
