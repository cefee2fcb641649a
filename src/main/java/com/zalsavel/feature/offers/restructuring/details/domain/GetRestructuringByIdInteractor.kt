/*
 * Picks one restructuring offer by id from the repository's list; first throws when no id matches,
 * and the Single emits that as an error.
 */
package com.zalsavel.feature.offers.restructuring.details.domain

import com.zalsavel.domain.entity.restructuring.OfferRestructuring
import io.reactivex.Single
import javax.inject.Inject

class GetRestructuringByIdInteractor @Inject constructor(
    private val repository: RestructuringRepository
) {
    operator fun invoke(restructuringId: String): Single<OfferRestructuring> {
        return repository.getActions()
            .map { it.first { action -> action.id == restructuringId } }
    }
}
