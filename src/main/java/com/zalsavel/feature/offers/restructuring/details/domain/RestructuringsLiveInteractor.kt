/*
 * Passes through the repository's observable list of restructuring offers unchanged, so
 * subscribers receive whatever updates that stream emits.
 */
package com.zalsavel.feature.offers.restructuring.details.domain

import com.zalsavel.domain.entity.restructuring.OfferRestructuring
import io.reactivex.Observable
import javax.inject.Inject

class RestructuringsLiveInteractor @Inject constructor(
    private val repository: RestructuringRepository
) {
    operator fun invoke(): Observable<List<OfferRestructuring>> {
        return repository.getActionsLive()
    }
}
