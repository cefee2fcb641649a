package com.zalsavel.feature.smsinfo.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * ### Пропертиз:
 * - element_location - notifications
 * - status - success, fail
 *
 * Пользователь подключил уведомления
 */
class NotificationConnectedEvent(isSuccess: Boolean) : AmplitudeEvent(
    name = "notifications_connected",
    params = mapOf(
        ATTR_STATUS to if (isSuccess) ATTR_VALUE_SUCCESS else ATTR_VALUE_FAIL,
        ATTR_ELEMENT_LOCATION to ELEMENT_NAME_NOTIFICATIONS
    )
)
