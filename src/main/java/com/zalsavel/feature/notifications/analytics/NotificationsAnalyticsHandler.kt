/*
 * Contract for reporting notification delivery changes and tip clicks to analytics.
 */
package com.zalsavel.feature.notifications.analytics

interface NotificationsAnalyticsHandler {
    fun onNotificationDeliveryTypeChanged(isSuccess: Boolean, deliveryType: String)

    fun tipEnablePushClick()
}
