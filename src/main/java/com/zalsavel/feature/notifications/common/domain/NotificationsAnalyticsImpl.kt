/*
 * Forwards each notifications analytics event to the matching AnalyticsSender method, one call per
 * event, with no extra logic.
 */
package com.zalsavel.feature.notifications.common.domain

import com.zalsavel.legacy.app.analytics.AnalyticsSender
import javax.inject.Inject

class NotificationsAnalyticsImpl @Inject constructor(
    private val analyticsSender: AnalyticsSender
) : NotificationsAnalytics {

    override fun pushNotificationReceived(messageId: String?) {
        analyticsSender.onReceivePushMessage(messageId)
    }

    override fun activatedFromSettings() {
        analyticsSender.onPushSwitchOnFromSettings()
    }

    /**
     * Enabling from history is reported as onPushSwitchOnFromNotifications.
     */
    override fun activatedFromHistory() {
        analyticsSender.onPushSwitchOnFromNotifications()
    }

    override fun deactivated() {
        analyticsSender.onPushSwitchOff()
    }
}
