/*
 * Selects a new loyalty program by code and title, then returns the current loyalty reloaded
 * afterwards, not the repository's change date.
 */
package com.zalsavel.feature.loyaltyselection.domain

import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.feature.api.loyalty.LoyaltyFeature
import io.reactivex.Single
import javax.inject.Inject

class ChangeLoyaltyInteractor @Inject constructor(
    private val loyaltySelectionRepository: LoyaltySelectionRepository,
    private val loyaltyFeature: LoyaltyFeature
) {

    /**
     * If selection fails, the reload is skipped and the Single fails.
     */
    operator fun invoke(code: String, title: String): Single<LoyaltyInfo> =
        loyaltySelectionRepository.selectLoyalty(code, title)
            .flatMap { loyaltyFeature.getCurrentLoyalty(true) }
}
