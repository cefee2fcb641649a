/*
 * Builds the intro modal view event with its one-based modal step.
 */
package com.zalsavel.feature.rtm.domain.analytics.entity

import com.zalsavel.feature.rtm.domain.entity.RtmOffer

class RtmOfferIntroViewedEvent(offer: RtmOffer, modalStep: Int) :
    RtmEvent("modal_window_viewed", offer, mapOf("modal_step" to modalStep.displayStep()))
