/*
 * Synchronous lookup of one offer by id. Null means the repository has no match, and the call runs
 * on the caller's thread.
 */
package com.zalsavel.feature.rubbles.domain

import com.zalsavel.feature.rubbles.domain.entity.RubblesOffer

import javax.inject.Inject

class GetRubblesOfferInteractor @Inject constructor(
    private val repository: RubblesOffersRepository
) {
    operator fun invoke(id: String): RubblesOffer? {
        return repository.getRubblesOffer(id)
    }
}
