/*
 * Loads loyalty conditions from the repository for an optional report date, on the io-to-ui thread
 * schedule.
 */
package com.zalsavel.feature.loyalty.domain

import com.zalsavel.domain.entity.loyalty.execution.LoyaltyConditions
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDate

class GetLoyaltyConditionsInteractor @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Both defaults match those declared on LoyaltyRepository.getLoyaltyConditions, so a call with
     * no arguments reaches the repository with the same values as the repository's own defaults.
     */
    operator fun invoke(
        reportDate: LocalDate? = null,
        skipCache: Boolean = false
    ): Single<LoyaltyConditions> {
        return loyaltyRepository.getLoyaltyConditions(reportDate, skipCache)
            .scheduleIoToUi(threadScheduler)
    }
}
