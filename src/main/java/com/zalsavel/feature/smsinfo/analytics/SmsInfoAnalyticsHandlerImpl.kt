/*
 * Sends one analytics event per callback: each method builds the matching event and passes it to
 * Analytics.sendEvent. It keeps no state, so the callbacks can be called in any order.
 */
package com.zalsavel.feature.smsinfo.analytics

import com.zalsavel.analytics.api.Analytics

import javax.inject.Inject

class SmsInfoAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : SmsInfoAnalyticsHandler {

    override fun beforeNotificationToggle(
        notificationIsTurnedOn: Boolean
    ) {
        // A true value yields element_name notifications_on, and a false value yields
        // notifications_off.
        analytics.sendEvent(NotificationToggleClickEvent(notificationIsTurnedOn))
    }

    override fun notificationConnected(isSuccess: Boolean) {
        analytics.sendEvent(NotificationConnectedEvent(isSuccess))
    }

    override fun notificationsDisabled(isSuccess: Boolean) {
        analytics.sendEvent(NotificationDisabledEvent(isSuccess))
    }

    override fun beforePhoneChange() {
        analytics.sendEvent(PhoneChangeClickEvent())
    }

    override fun afterPhoneChanged(isSuccess: Boolean) {
        analytics.sendEvent(PhoneChangedEvent(isSuccess))
    }
}
