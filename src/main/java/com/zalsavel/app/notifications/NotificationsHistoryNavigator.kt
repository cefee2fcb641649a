/*
 * Contract with one parameterless call for pushing the notifications history screen.
 */
package com.zalsavel.app.notifications

interface NotificationsHistoryNavigator {
    fun pushNotificationsHistoryScreen()
}
