/*
 * Named event with parameters and the analytics types it targets, overriding the base property.
 */
package com.zalsavel.analytics.api.entity

import com.zalsavel.analytics.api.AnalyticsType

open class AnalyticsEvent(
    open val name: String,
    open val params: Map<String, Any>,
    override vararg val analyticsTypes: AnalyticsType
) : AnalyticsEntity()
