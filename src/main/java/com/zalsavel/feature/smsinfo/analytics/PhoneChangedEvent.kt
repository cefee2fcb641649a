package com.zalsavel.feature.smsinfo.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * ### Пропертиз:
 * - element_location - notifications
 * - status - success, fail
 *
 * Пользователь изменил номер телефона для информирования по СМС.
 */
class PhoneChangedEvent(isSuccess: Boolean) : AmplitudeEvent(
    name = "phone_number_changed",
    params = mapOf(
        ATTR_ELEMENT_LOCATION to ELEMENT_NAME_NOTIFICATIONS,
        ATTR_STATUS to if (isSuccess) ATTR_VALUE_SUCCESS else ATTR_VALUE_FAIL
    )
)
