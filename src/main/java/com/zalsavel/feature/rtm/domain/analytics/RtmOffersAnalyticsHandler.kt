/*
 * Reports show, click and close actions on an offer's intro modal or slider banner to analytics.
 */
package com.zalsavel.feature.rtm.domain.analytics

import com.zalsavel.feature.rtm.domain.entity.ContentAction
import com.zalsavel.feature.rtm.domain.entity.RtmOffer

interface RtmOffersAnalyticsHandler {
  fun rtmOfferIntroAction(offer: RtmOffer, modalStep: Int, action: ContentAction)
  fun rtmOfferSliderAction(offer: RtmOffer, sliderPosition: Int, action: ContentAction)
}
