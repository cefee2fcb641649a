/*
 * Handlers are function types over these events, so callers invoke them like lambdas.
 */
package com.zalsavel.feature.worldwidetransfer.analytics

interface WorldwideTransferAnalyticsHandler : (WorldwideTransferAnalyticsEvent) -> Unit
