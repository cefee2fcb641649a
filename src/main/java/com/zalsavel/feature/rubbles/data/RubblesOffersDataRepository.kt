/*
 * Serves Rubbles offers to the domain layer from local storage and refreshes that storage from the
 * network. Reads come from storage.getAllLive, are trimmed by takeFirst and are mapped to domain
 * entities. fetchRubblesOffer writes downloaded offers to storage through saveOffers and does not
 * return them, so readers get new data only from storage.
 */
package com.zalsavel.feature.rubbles.data

import com.zalsavel.feature.rubbles.data.network.RubblesApi
import com.zalsavel.feature.rubbles.data.network.entity.RubblesFeedbackRequest
import com.zalsavel.feature.rubbles.data.storage.RubblesOffersStorage
import com.zalsavel.feature.rubbles.data.storage.entity.RubblesOfferStorageEntity
import com.zalsavel.feature.rubbles.data.storage.mapper.toDomainEntity
import com.zalsavel.feature.rubbles.data.storage.mapper.toStorageEntity
import com.zalsavel.feature.rubbles.domain.RubblesOffersRepository
import com.zalsavel.feature.rubbles.domain.entity.RubblesOffer
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * With a value of 2, one stored offer gives an empty list and three stored offers give the first
 * two.
 */
private const val VISIBLE_OFFERS = 2

class RubblesOffersDataRepository @Inject internal constructor(
    private val api: RubblesApi,
    private val storage: RubblesOffersStorage,
) : RubblesOffersRepository {

    override fun getRubblesOffers(): Observable<List<RubblesOffer>> {
        return storage.getAllLive()
            .map { it.takeFirst(n = VISIBLE_OFFERS) }
            .map { offers -> offers.map { it.toDomainEntity() } }
    }

    override fun getRubblesOffer(id: String): RubblesOffer? {
        // Null when storage has no offer for this id.
        return storage.getOffer(id)?.toDomainEntity()
    }

    override fun fetchRubblesOffer(skipCache: Boolean): Completable {
        return when {
            // The network is called only when forced or when storage is empty; otherwise the call
            // completes at once.
            skipCache || storage.isEmpty() -> {
                api.getOffers()
                    .map { it.map { dto -> dto.convert() } }
                    .doOnSuccess(::saveOffers)
                    .ignoreElement()
            }

            else -> Completable.complete()
        }
    }

    override fun feedback(communicationId: String, feedbackType: String): Completable {
        return api.feedback(
            communicationId = communicationId,
            request = RubblesFeedbackRequest(feedbackType = feedbackType),
        )
    }

    // Returns the first n entries, or nothing when fewer than n are stored.
    private fun List<RubblesOfferStorageEntity>.takeFirst(n: Int): List<RubblesOfferStorageEntity> {
        return if (size >= n) take(n) else emptyList()
    }

    private fun saveOffers(offers: List<RubblesOffer>) {
        // Each index i is that offer's position in the downloaded list.
        storage.setAll(offers.mapIndexed { i, offer -> offer.toStorageEntity(i) })
    }
}
