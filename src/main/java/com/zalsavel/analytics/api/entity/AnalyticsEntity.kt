/*
 * Base type carrying target analytics types; subclasses override the property instead.
 */
package com.zalsavel.analytics.api.entity

import com.zalsavel.analytics.api.AnalyticsType

open class AnalyticsEntity(
    open vararg val analyticsTypes: AnalyticsType
)
