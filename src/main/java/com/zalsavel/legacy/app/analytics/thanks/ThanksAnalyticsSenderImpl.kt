/*
 * Reports the say-thanks button click by calling the Amplitude SDK directly, rather than through
 * the Freud helper.
 */
package com.zalsavel.legacy.app.analytics.thanks

import com.amplitude.api.Amplitude
import org.json.JSONObject
import javax.inject.Inject

class ThanksAnalyticsSenderImpl @Inject constructor(): ThanksAnalyticsSender {

    override fun onButtonThanksClicked() {
        // Both properties are fixed, so every click sends the same payload.
        Amplitude.getInstance().logEvent(
            "button_clicked",
            JSONObject().apply {
                put("button_name", "say_thanks")
                put("screen_name", "say_thanks_screen")
            }
        )
    }
}
