/*
 * Event source passed with every rate-app analytics call.
 */
package com.zalsavel.feature.rateapp.analytics

import com.zalsavel.legacy.app.analytics.RateAppEventSource

internal val eventSource = RateAppEventSource.MAIN
