/*
 * Implements the history navigator by handing the settings transition to
 * RootNavigator.pushNotificationSettings, with no logic of its own.
 */
package com.zalsavel.feature.notifications.history.presentation

import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject

class LocalNotificationHistoryNavigatorImpl @Inject constructor(
    private val rootNavigator: RootNavigator
) : LocalNotificationHistoryNavigator {

    override fun pushNotificationSettingsScreen() {
        rootNavigator.pushNotificationSettings()
    }
}
