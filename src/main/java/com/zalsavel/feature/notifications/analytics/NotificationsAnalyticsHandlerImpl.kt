/*
 * Turns each handler call into its matching event object and passes it to the injected Analytics
 * service. The delivery-type event is built fresh on each call, while the tip click reuses one
 * shared object.
 */
package com.zalsavel.feature.notifications.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.analytics.api.entity.AmplitudeEvent
import javax.inject.Inject

internal class NotificationsAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : NotificationsAnalyticsHandler {

    private fun trackEvent(event: AmplitudeEvent) {
        analytics.sendEvent(event)
    }

    override fun onNotificationDeliveryTypeChanged(isSuccess: Boolean, deliveryType: String) {
        trackEvent(NotificationDeliveryTypeChangedEvent(isSuccess, deliveryType))
    }

    override fun tipEnablePushClick() {
        trackEvent(NotificationPushTipClickEvent)
    }
}
