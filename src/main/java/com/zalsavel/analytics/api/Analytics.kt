package com.zalsavel.analytics.api

import com.zalsavel.analytics.api.entity.AnalyticsEvent
import com.zalsavel.analytics.api.entity.AnalyticsIdentity

/**
 * Entry point for analytics; each entity's analyticsTypes decide which engines receive it.
 */
interface Analytics {
    /**
     * Working with Analytics service.
     */

    /* Initialize analytics client. */
    fun initialize()

    /**
     * Send all filtered analytics events.
     */

    /* Send event with analytics. */
    fun sendEvent(event: AnalyticsEvent)

    /* Send identify operations for user in analytics. */
    fun sendIdentify(identify: AnalyticsIdentity)

    /* Set or clear user id. */
    fun setUserId(userId: String?)
}
