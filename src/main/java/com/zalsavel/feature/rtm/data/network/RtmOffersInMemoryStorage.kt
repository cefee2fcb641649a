package com.zalsavel.feature.rtm.data.network

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.base.data.storage.set
import com.zalsavel.feature.rtm.domain.RtmOffersStorage
import com.zalsavel.feature.rtm.domain.entity.RtmOffer
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class RtmOffersInMemoryStorage @Inject constructor(sessionMemory: SessionMemory) : RtmOffersStorage {

	/**
	 * New subscribers get the last list set; until the first set, nothing is emitted.
	 */
	private val rtmOffers: BehaviorSubject<List<RtmOffer>> by behaviorSubject(sessionMemory)
	private val shownInSliderRtmOffers by set<RtmOffer>(sessionMemory)
	/**
	 * Kept in sessionMemory under fixed keys, so the value is shared by anything using the same
	 * key, not tied to this instance.
	 */
	private var offersRequested: Boolean by booleanProperty(sessionMemory, "isRtmRequested")

	private var offersIntroShown: Boolean by booleanProperty(sessionMemory, "isRtmIntroShown")

	override fun getLive(): Observable<List<RtmOffer>> = rtmOffers

	/**
	 * toSet returns a copy, so callers cannot change the tracked set.
	 */
	override fun getShownInSliderOffers(): Set<RtmOffer> = shownInSliderRtmOffers.toSet()

	override fun isOffersIntroShown() = offersIntroShown

	override fun isOffersRequested() = offersRequested

	override fun markOfferAsShownInSlider(offer: RtmOffer) {
		shownInSliderRtmOffers.add(offer)
	}

	override fun set(rtmOffers: List<RtmOffer>) {
		rtmOffers.also(this@RtmOffersInMemoryStorage.rtmOffers::onNext)
	}

	override fun setOffersIntroShown(shown: Boolean) {
		offersIntroShown = shown
	}

	override fun setOffersRequested(requested: Boolean) {
		offersRequested = requested
	}
}
