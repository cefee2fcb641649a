/*
 * Defines the source of offer lists: a fetch trigger, a live stream, a one-shot read and a clear.
 */
package com.zalsavel.feature.offers.list.domain

import com.zalsavel.domain.entity.offer.DetailedOffer

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface OffersListRepository {
    /**
     * Callers that omit skipCache get false; implementations cannot change this default.
     */
    fun fetchOffers(skipCache: Boolean = false): Completable
    fun offersLive(): Observable<List<DetailedOffer>>
    fun offers(skipCache: Boolean = false): Single<List<DetailedOffer>>
    fun clear()
}
