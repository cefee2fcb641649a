/*
 * Returns the refinance commission as a plain Single, using the same repository call and
 * scheduling as CalculateCommissionInteractor but without wrapping the result in LcenState, so
 * callers handle success and error themselves.
 */
package com.zalsavel.feature.cardrefinance.domain

import com.zalsavel.domain.entity.cardrefinance.RefinanceCommission
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

internal class GetCommissionInteractor @Inject constructor(
    private val repository: CardRefinanceRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(parameters: TransferParameters): Single<RefinanceCommission> {
        return repository.calculateCommission(parameters).scheduleIoToUi(threadScheduler)
    }
}
