/*
 * Reports a screen_viewed analytics event with screen_name set to tariffs_and_conditions, sent
 * through the Freud sendAmplitude extension.
 */
package com.zalsavel.legacy.app.analytics.user

import com.zalsavel.legacy.app.analytics.sendAmplitude
import com.redmadrobot.freud.Freud
import javax.inject.Inject

class TariffsAndConditionsEventSender @Inject constructor() {
    fun screenOpened() {
        Freud.sendAmplitude("screen_viewed", mapOf("screen_name" to "tariffs_and_conditions"))
    }
}
