/*
 * Storage-side offer state: a live list with a setter, flags for whether offers were requested and
 * whether the intro was shown, and the slider-shown set.
 */
package com.zalsavel.feature.rtm.domain

import com.zalsavel.feature.rtm.domain.entity.RtmOffer
import io.reactivex.Observable

interface RtmOffersStorage {

    val live: Observable<List<RtmOffer>>

    var isOffersRequested: Boolean

    var isOffersIntroShown: Boolean

    val shownInSliderOffers: Set<RtmOffer>

    fun markOfferAsShownInSlider(offer: RtmOffer)

    fun set(rtmOffers: List<RtmOffer>)
}
