/*
 * Returns the current loyalty info straight from the repository with no thread scheduling of its
 * own, so the caller chooses the threads.
 */
package com.zalsavel.feature.loyalty.domain

import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import io.reactivex.Single
import javax.inject.Inject

class GetLoyaltyInteractor @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository
) {

    operator fun invoke(skipCache: Boolean): Single<LoyaltyInfo> {
        return loyaltyRepository.getCurrentLoyalty(skipCache)
    }
}
