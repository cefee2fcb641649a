/*
 * Navigation contract for moving from notification history to settings.
 */
package com.zalsavel.feature.notifications.history.presentation

interface LocalNotificationHistoryNavigator {
    fun pushNotificationSettingsScreen()
}
