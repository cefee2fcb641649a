/*
 * Contract with a single parameterless call to push the notification selection screen.
 */
package com.zalsavel.app.notifications

interface NotificationSelectionNavigator {
    fun pushNotificationSelectionScreen()
}
