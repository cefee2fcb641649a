package com.zalsavel.analytics.api.domain

/**
 * Configuration of state or analytics.
 */
interface AnalyticsConfigurations {
    /**
     * Check is analytics send events.
     */
    var isEnable: Boolean
}
