/*
 * Contract for reporting a background change, identified by its name, to analytics.
 */
package com.zalsavel.feature.changebackground.analytics

interface ChangeBackgroundAnalyticsHandler {
    fun onBackgroundChanged(groundName: String)
}
