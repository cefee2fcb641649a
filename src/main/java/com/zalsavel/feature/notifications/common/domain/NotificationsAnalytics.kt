/*
 * Analytics events for push delivery and for switching notifications on or off.
 */
package com.zalsavel.feature.notifications.common.domain

interface NotificationsAnalytics {
    fun pushNotificationReceived(messageId: String?)
    fun activatedFromSettings()
    fun activatedFromHistory()
    fun deactivated()
}
