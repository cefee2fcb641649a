/*
 * Event addressed only to AppsFlyer; name and params pass through unchanged.
 */
package com.zalsavel.analytics.api.entity

import com.zalsavel.analytics.api.AnalyticsType

open class AppsFlyerEvent(
    override val name: String,
    override val params: Map<String, Any>
): AnalyticsEvent(name, params, AnalyticsType.AppsFlyer)
