/*
 * Combines the progress details for one index with the current loyalty conditions into a single
 * indicator model, then emits it as an LCEN state stream on the io-to-ui schedule. Single.zip
 * makes the indicator depend on both repository requests, so it is built only after both succeed.
 */
package com.zalsavel.feature.loyalty.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyAchievementDetails
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyConditionDetailsIndicator
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyConditions
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetLoyaltyConditionDetailsIndicator @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(index: Int): Observable<LcenState<LoyaltyConditionDetailsIndicator>> {
        // If either request errors, the zipped Single errors and no indicator is built.
        return Single.zip(
            loyaltyRepository.getLoyaltyProgressDetailsByCodes(index),
            loyaltyRepository.getLoyaltyConditions(),
            ::buildDetailsIndicator
        )
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

    /**
     * Keeps only the report date, status and max-cashback flag from the conditions, and passes the
     * achievement details through unchanged.
     */
    private fun buildDetailsIndicator(details: LoyaltyAchievementDetails, execution: LoyaltyConditions): LoyaltyConditionDetailsIndicator {
        return LoyaltyConditionDetailsIndicator(
            details,
            execution.reportDate,
            execution.loyaltyExecution.status,
            execution.loyaltyExecution.isMaxCashbackCompleted
        )
    }
}
