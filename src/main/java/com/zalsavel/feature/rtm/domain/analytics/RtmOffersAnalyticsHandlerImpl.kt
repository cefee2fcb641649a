/*
 * Turns each offer action into one event object and hands it to the injected Analytics. The action
 * picks the event type. The step or position index is passed through unchanged, and the event
 * shifts it to one-based.
 */
package com.zalsavel.feature.rtm.domain.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.rtm.domain.analytics.entity.RtmOfferIntroButtonClickedEvent
import com.zalsavel.feature.rtm.domain.analytics.entity.RtmOfferIntroClosedEvent
import com.zalsavel.feature.rtm.domain.analytics.entity.RtmOfferIntroViewedEvent
import com.zalsavel.feature.rtm.domain.analytics.entity.RtmOfferSliderClickedEvent
import com.zalsavel.feature.rtm.domain.analytics.entity.RtmOfferSliderClosedEvent
import com.zalsavel.feature.rtm.domain.analytics.entity.RtmOfferSliderViewedEvent
import com.zalsavel.feature.rtm.domain.entity.ContentAction
import com.zalsavel.feature.rtm.domain.entity.RtmOffer
import javax.inject.Inject

class RtmOffersAnalyticsHandlerImpl @Inject constructor(private val analytics: Analytics) :
    RtmOffersAnalyticsHandler {

  /**
   * The when covers every ContentAction, so a new constant won't compile until both methods get a
   * branch; CLICK at modalStep 0 sends modal_window_button_clicked with modal_step "1".
   */
  override fun rtmOfferIntroAction(offer: RtmOffer, modalStep: Int, action: ContentAction) {
    val event =
        when (action) {
          ContentAction.SHOW -> RtmOfferIntroViewedEvent(offer, modalStep)
          ContentAction.CLICK -> RtmOfferIntroButtonClickedEvent(offer, modalStep)
          ContentAction.CLOSE -> RtmOfferIntroClosedEvent(offer, modalStep)
        }
    analytics.sendEvent(event)
  }

  /**
   * Same mapping for the banner slider: SHOW at sliderPosition 2 sends banner_slider_viewed with
   * slider_position "3".
   */
  override fun rtmOfferSliderAction(offer: RtmOffer, sliderPosition: Int, action: ContentAction) {
    val event =
        when (action) {
          ContentAction.SHOW -> RtmOfferSliderViewedEvent(offer, sliderPosition)
          ContentAction.CLICK -> RtmOfferSliderClickedEvent(offer, sliderPosition)
          ContentAction.CLOSE -> RtmOfferSliderClosedEvent(offer, sliderPosition)
        }
    analytics.sendEvent(event)
  }
}
