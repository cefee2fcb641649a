/*
 * Exposes the repository's live stream of offer lists unchanged, with no scheduling applied.
 */
package com.zalsavel.feature.offers.list.domain

import com.zalsavel.domain.entity.offer.DetailedOffer

import io.reactivex.Observable

import javax.inject.Inject

class GetOffersLiveInteractor @Inject constructor(
        private val repository: OffersListRepository
) {

    operator fun invoke(): Observable<List<DetailedOffer>> = repository.offersLive()
}
