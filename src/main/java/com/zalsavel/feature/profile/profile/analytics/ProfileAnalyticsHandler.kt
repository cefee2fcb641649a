/*
 * Declares the two profile screen actions that are reported to analytics.
 */
package com.zalsavel.feature.profile.profile.analytics

interface ProfileAnalyticsHandler {

    fun onNotificationClick()

    fun onOpenChangeBackgroundScreen()
}
