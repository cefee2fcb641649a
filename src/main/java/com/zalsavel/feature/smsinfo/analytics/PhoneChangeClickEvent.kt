package com.zalsavel.feature.smsinfo.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * ### Пропертиз:
 * - element_location: notifications
 * - element_name: phone_number_change
 *
 * Пользователь кликнул на кнопку "Сменить номер"
 */
class PhoneChangeClickEvent : AmplitudeEvent(
    name = "element_clicked",
    params = mapOf(
        ATTR_ELEMENT_LOCATION to ELEMENT_NAME_NOTIFICATIONS,
        ATTR_ELEMENT_NAME to ELEMENT_NAME_PHONE_CHANGE
    )
)
