/*
 * Contract for the offers list: snapshot and live reads, an emptiness check, full replacement,
 * removal by id and clearing.
 */
package com.zalsavel.feature.data.storage.offer

import com.zalsavel.domain.entity.offer.DetailedOffer
import io.reactivex.Observable

interface OffersListStorage {

    val all: List<DetailedOffer>
    val allLive: Observable<List<DetailedOffer>>
    val isEmpty: Boolean

    fun setAll(newOffers: List<DetailedOffer>)
    fun remove(offerId: String)
    fun clear()
}
