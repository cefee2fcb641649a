/*
 * Builds the intro button click event with the modal step, button name and URL, each name or URL
 * "no_came" when null or blank.
 */
package com.zalsavel.feature.rtm.domain.analytics.entity

import com.zalsavel.feature.rtm.domain.entity.RtmOffer

class RtmOfferIntroButtonClickedEvent(offer: RtmOffer, modalStep: Int) :
    RtmEvent(
        "modal_window_button_clicked",
        offer,
        mapOf(
            "modal_step" to modalStep.displayStep(),
            "button_name" to offer.buttonName.valueOrNoCame(),
            "button_url" to offer.buttonUrl.valueOrNoCame(),
        ),
    )
