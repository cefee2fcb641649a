/*
 * Builds the slider banner view event with its one-based slider position.
 */
package com.zalsavel.feature.rtm.domain.analytics.entity

import com.zalsavel.feature.rtm.domain.entity.RtmOffer

class RtmOfferSliderViewedEvent(offer: RtmOffer, sliderPosition: Int) :
    RtmEvent("banner_slider_viewed", offer, mapOf("slider_position" to sliderPosition.displayStep()))
