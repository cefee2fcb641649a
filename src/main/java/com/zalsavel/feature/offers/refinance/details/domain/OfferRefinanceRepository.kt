/*
 * Defines the data contract for refinance offers. The interactors shown here wrap only three of
 * its six methods: operationById, refinancesLive and reject.
 */
package com.zalsavel.feature.offers.refinance.details.domain

import com.zalsavel.domain.entity.refinance.OfferRefinance
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface OfferRefinanceRepository {
    fun fetch(skipCache: Boolean): Single<List<OfferRefinance>>
    fun refinancesLive(): Observable<List<OfferRefinance>>
    fun operationById(operationId: String): Single<OfferRefinance>
    /**
     * superToken is nullable, so callers may sign without one.
     */
    fun contractSign(operationId: String, superToken: String?): Completable
    fun reject(operationId: String): Completable
    fun clear()
}
