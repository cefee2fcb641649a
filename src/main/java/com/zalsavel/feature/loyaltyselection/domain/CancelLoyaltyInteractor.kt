/*
 * Cancels a loyalty program by code, then returns the current loyalty fetched afresh rather than
 * the repository's change date.
 */
package com.zalsavel.feature.loyaltyselection.domain

import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.feature.api.loyalty.LoyaltyFeature
import io.reactivex.Single
import javax.inject.Inject

class CancelLoyaltyInteractor @Inject constructor(
    private val loyaltySelectionRepository: LoyaltySelectionRepository,
    private val loyaltyFeature: LoyaltyFeature
) {

    /**
     * The reload starts only after cancellation succeeds; an error from either call fails the
     * Single.
     */
    operator fun invoke(code: String): Single<LoyaltyInfo> =
        loyaltySelectionRepository.cancelLoyalty(code)
            .flatMap { loyaltyFeature.getCurrentLoyalty(true) }

}
