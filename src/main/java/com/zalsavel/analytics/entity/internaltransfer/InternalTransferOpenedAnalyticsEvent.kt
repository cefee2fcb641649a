/*
 * Defines an Amplitude event with a fixed name that records two values: where the screen was
 * opened from and which button opened it, each under its own param key. The params map is built
 * once, at construction.
 */
package com.zalsavel.analytics.entity.internaltransfer

import com.zalsavel.analytics.api.entity.AmplitudeEvent

private const val IT_OPENED_SCREEN_EVENT_NAME = "transfer_my_account_screen_viewed"
private const val IT_SOURCE_LOCATION_PARAM_KEY = "source_location"
private const val IT_SOURCE_NAME_PARAM_KEY = "button_source_name"

data class InternalTransferOpenedAnalyticsEvent(
    val sourceLocation: String,
    val buttonSourceName: String

) : AmplitudeEvent(
    name = IT_OPENED_SCREEN_EVENT_NAME,
    params = mapOf(
        IT_SOURCE_LOCATION_PARAM_KEY to sourceLocation,
        IT_SOURCE_NAME_PARAM_KEY to buttonSourceName
    )
) {
    companion object {

        /**
         * A ready-made instance that uses "other" for both params.
         */
        val OTHER = InternalTransferOpenedAnalyticsEvent(
            IT_SOURCE_LOCATION_OTHER,
            IT_BUTTON_SOURCE_LOCATION_OTHER
        )
    }
}
