/*
 * Domain contract for offers: a live offer stream, a set of slider-shown offers with a way to add
 * to it, an intro-shown flag, and feedback sending as a Completable.
 */
package com.zalsavel.feature.rtm.domain

import com.zalsavel.feature.rtm.domain.entity.ContentAction
import com.zalsavel.feature.rtm.domain.entity.RtmOffer
import io.reactivex.Completable
import io.reactivex.Observable

interface RtmOffersRepository {

    fun getRtmOffersLive(): Observable<List<RtmOffer>>

    fun getShownInSliderOffers(): Set<RtmOffer>

    fun markOfferAsShownInSlider(offer: RtmOffer)

    fun isOffersIntroShown(): Boolean

    fun setOffersIntroShown()

    fun sendFeedback(offerId: String?, rtmId: String, contentAction: ContentAction): Completable
}
