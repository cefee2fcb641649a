package com.zalsavel.feature.smsinfo.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * ### Пропертиз:
 * - element_location - notifications
 * - status - success, fail
 *
 * Пользователь отключил информирование по СМС
 */
class NotificationDisabledEvent(isSuccess: Boolean) : AmplitudeEvent(
    name = "notifications_disabled",
    params = mapOf(
        ATTR_ELEMENT_LOCATION to ELEMENT_NAME_NOTIFICATIONS,
        ATTR_STATUS to if (isSuccess) ATTR_VALUE_SUCCESS else ATTR_VALUE_FAIL
    )
)
