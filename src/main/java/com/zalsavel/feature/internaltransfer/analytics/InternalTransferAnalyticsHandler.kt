/*
 * Lets an analytics handler be invoked directly as a function on an event.
 */
package com.zalsavel.feature.internaltransfer.analytics

interface InternalTransferAnalyticsHandler : (InternalTransferAnalyticsEvent) -> Unit
