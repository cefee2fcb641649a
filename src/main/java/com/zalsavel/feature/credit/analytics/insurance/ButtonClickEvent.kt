/*
 * Amplitude event recording a button press, tagged with the button and the screen it sits on.
 */
package com.zalsavel.feature.credit.analytics.insurance

import com.zalsavel.analytics.api.entity.AmplitudeEvent

class ButtonClickEvent(buttonName: String, screenName: String) : AmplitudeEvent(
    name = "button_clicked", params = mapOf("button_name" to buttonName, "screen_name" to screenName)
)
