/*
 * Keeps RTM offers and flags in session memory. A BehaviorSubject replays the latest offer list to
 * each new subscriber. A set records offers shown in the slider, and two boolean flags are stored
 * under fixed keys.
 */
package com.zalsavel.feature.rtm.data.network

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.feature.rtm.domain.RtmOffersStorage
import com.zalsavel.feature.rtm.domain.entity.RtmOffer
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class RtmOffersInMemoryStorage @Inject constructor(sessionMemory: SessionMemory) : RtmOffersStorage {

	private val rtmOffers: BehaviorSubject<List<RtmOffer>> by behaviorSubject(sessionMemory)
	private val shownInSliderRtmOffers by com.zalsavel.base.data.storage.set<RtmOffer>(sessionMemory)
	/**
	 * The key is explicit, so renaming the property does not change the stored entry.
	 */
	override var isOffersRequested: Boolean by booleanProperty(sessionMemory, "isRtmRequested")

	override var isOffersIntroShown: Boolean by booleanProperty(sessionMemory, "isRtmIntroShown")

	override val live: Observable<List<RtmOffer>> get() = rtmOffers

	/**
	 * toSet returns a new set, so callers cannot change the stored one.
	 */
	override val shownInSliderOffers: Set<RtmOffer> get() = shownInSliderRtmOffers.toSet()

	override fun markOfferAsShownInSlider(offer: RtmOffer) {
		shownInSliderRtmOffers.add(offer)
	}

	override fun set(rtmOffers: List<RtmOffer>) {
		rtmOffers.also(this@RtmOffersInMemoryStorage.rtmOffers::onNext)
	}
}
