package com.zalsavel.feature.registration.common.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * Событие Amplitude.
 *
 * @property screenName Экран на котором нажали.
 * @property buttonName Имя кнопки.
 */
data class ButtonClickedEvent(
    val screenName: String,
    val buttonName: String
) : AmplitudeEvent(
    name = "unauthorized_button_clicked",
    params = mapOf("screen_name" to screenName, "button_name" to buttonName)
)
