/*
 * Event addressed only to Amplitude; name and params pass through unchanged to AnalyticsEvent.
 */
package com.zalsavel.analytics.api.entity

import com.zalsavel.analytics.api.AnalyticsType

open class AmplitudeEvent(
    override val name: String,
    override val params: Map<String, Any>
): AnalyticsEvent(name, params, AnalyticsType.Amplitude)
