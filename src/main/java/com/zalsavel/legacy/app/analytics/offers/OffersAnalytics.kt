/*
 * Sends the offer slider's load event and its "not now" event through Freud.sendDefault, both with
 * the same params built once when the object is first used.
 */
package com.zalsavel.legacy.app.analytics.offers

import com.zalsavel.legacy.app.analytics.Params
import com.zalsavel.legacy.app.analytics.sendDefault
import com.redmadrobot.freud.Freud

object OffersAnalytics {
    private val defaultParams = Params
        .create()
        .values

    fun onOfferSlideShow() {
        Freud.sendDefault("rmr_pre-approved_slider_load", defaultParams)
    }

    fun onOfferSlideNotNowClick() {
        Freud.sendDefault("rmr_pre-approved_slider_not_now", defaultParams)
    }
}
