package com.zalsavel.feature.smsinfo.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * ### Пропертиз:
 * - element_location: notifications
 * - element_name: notifications_on, notifications_off
 *
 * Пользователь переключил тумблер информирования по СМС.
 */
class NotificationToggleClickEvent(notificationIsTurnedOn: Boolean) : AmplitudeEvent(
    name = "element_clicked",
    params = mapOf(
        ATTR_ELEMENT_LOCATION to ELEMENT_NAME_NOTIFICATIONS,
        ATTR_ELEMENT_NAME to if (notificationIsTurnedOn) {
            /**
             * The value mirrors the caller's flag. Both click events use "element_clicked", so
             * only element_name tells toggle from phone change.
             */
            ELEMENT_NAME_NOTIFICATIONS_ON
        } else ELEMENT_NAME_NOTIFICATIONS_OFF
    )
)
