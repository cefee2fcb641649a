/*
 * User identity operations with their target analytics types, overriding the base property.
 */
package com.zalsavel.analytics.api.entity

import com.zalsavel.analytics.api.AnalyticsType

open class AnalyticsIdentity(
    open val params: Map<String, IdentityOperation>,
    override vararg val analyticsTypes: AnalyticsType
) : AnalyticsEntity()
