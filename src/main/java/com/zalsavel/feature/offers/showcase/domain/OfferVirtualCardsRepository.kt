/*
 * Contract for fetching the available virtual cards and for saving a card choice, each as a
 * single-result Rx stream.
 */
package com.zalsavel.feature.offers.showcase.domain

import com.zalsavel.entity.showcase.AvailableCard
import io.reactivex.Single

interface OfferVirtualCardsRepository {
    fun cards(): Single<List<AvailableCard>>
    fun saveCard(rate: Double, offerId: String, creditAmount: Long, holderName: String): Single<String>
}
