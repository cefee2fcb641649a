/*
 * Builds the slider banner click event with its one-based position and the offer URL, or "no_came"
 * if blank.
 */
package com.zalsavel.feature.rtm.domain.analytics.entity

import com.zalsavel.feature.rtm.domain.entity.RtmOffer

class RtmOfferSliderClickedEvent(offer: RtmOffer, sliderPosition: Int) :
    RtmEvent(
        "banner_slider_clicked",
        offer,
        mapOf(
            "slider_position" to sliderPosition.displayStep(),
            "banner_url" to offer.offerUrl.valueOrNoCame(),
        ),
    )
