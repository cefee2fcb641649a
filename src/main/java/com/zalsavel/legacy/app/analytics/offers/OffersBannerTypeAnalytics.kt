/*
 * Reports the opening of offer details to Amplitude under an event name the caller picks, always
 * with the same default params built once.
 */
package com.zalsavel.legacy.app.analytics.offers

import com.zalsavel.legacy.app.analytics.Params
import com.zalsavel.legacy.app.analytics.sendAmplitude
import com.redmadrobot.freud.Freud

object OffersBannerTypeAnalytics {
    private val defaultParams = Params
        .create()
        .values

    fun onOpenDetails(eventId: String) {
        Freud.sendAmplitude(eventId, defaultParams)
    }
}
