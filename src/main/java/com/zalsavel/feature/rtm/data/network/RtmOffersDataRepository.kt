/*
 * Loads offers from the API at most once per session, puts them into storage, and serves storage
 * as the live stream. The requested flag and the offers both live in storage, and a shared lock
 * guards the flag.
 */
package com.zalsavel.feature.rtm.data.network

import com.zalsavel.feature.rtm.data.network.entity.ContentActionNetworkEntity
import com.zalsavel.feature.rtm.data.network.entity.RtmFeedbackRequest
import com.zalsavel.feature.rtm.domain.RtmOffersRepository
import com.zalsavel.feature.rtm.domain.RtmOffersStorage
import com.zalsavel.feature.rtm.domain.entity.ContentAction
import com.zalsavel.feature.rtm.domain.entity.RtmOffer
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Completable
import javax.inject.Inject

class RtmOffersDataRepository @Inject constructor(
	private val api: RtmApi,
	private val rtmOffersStorage: RtmOffersStorage
) : RtmOffersRepository {

	/**
	 * The defer makes the once-only check run on each subscription. The first subscriber starts
	 * the load, and later ones go straight to storage. If the load fails, this subscriber gets the
	 * error and never reaches live.
	 */
	override fun getRtmOffersLive() = Completable
		.defer { requestOffersOnce(this) }
		.andThen(rtmOffersStorage.live)

	override fun getShownInSliderOffers() = rtmOffersStorage.shownInSliderOffers

	override fun isOffersIntroShown() = rtmOffersStorage.isOffersIntroShown

	override fun markOfferAsShownInSlider(offer: RtmOffer) {
		rtmOffersStorage.markOfferAsShownInSlider(offer)
	}

	/**
	 * A null offerId is sent as an empty string.
	 */
	override fun sendFeedback(offerId: String?, rtmId: String, contentAction: ContentAction) = api.sendFeedback(
		RtmFeedbackRequest(
			offerId.orEmpty(),
			rtmId,
			when (contentAction) {
				ContentAction.SHOW -> ContentActionNetworkEntity.SHOW
				ContentAction.CLICK -> ContentActionNetworkEntity.CLICK
				ContentAction.CLOSE -> ContentActionNetworkEntity.CLOSE
			}
		)
	)

	override fun setOffersIntroShown() {
		rtmOffersStorage.isOffersIntroShown = true
	}

	/**
	 * On failure the storage is set to an empty list, so live observers see no offers. On success
	 * the list replaces the stored value. The list itself is then dropped.
	 */
	private fun loadOffersFromApi() = api.getClientProfileRtmOffers()
		.convert()
		.doOnError { clearStorageOnError(this, it) }
		.doOnSuccess(rtmOffersStorage::set)
		.ignoreElement()

	companion object {

		private fun clearStorageOnError(repository: RtmOffersDataRepository, error: Throwable) {
			repository.rtmOffersStorage.set(emptyList())
		}

		/**
		 * Requests the offers from the API only once; later calls complete at once
		 * and rely on the offers already held in the storage.
		 */
		private fun requestOffersOnce(repository: RtmOffersDataRepository) = synchronized(lock) {
			if (repository.rtmOffersStorage.isOffersRequested) {
				return@synchronized Completable.complete()
			}

			// The flag is set before the request runs. Callers that arrive during the load, or
			// after it fails, get an empty Completable and do not retry.
			repository.rtmOffersStorage.isOffersRequested = true

			repository.loadOffersFromApi()
		}
	}
}
