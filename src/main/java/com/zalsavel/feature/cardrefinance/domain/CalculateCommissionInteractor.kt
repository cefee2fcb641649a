/*
 * Fetches the refinance commission for a set of transfer parameters and exposes it as an
 * observable stream of LcenState values, with the injected thread scheduling applied before
 * subscribers see it.
 */
package com.zalsavel.feature.cardrefinance.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.cardrefinance.RefinanceCommission
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

internal class CalculateCommissionInteractor @Inject constructor(
    private val repository: CardRefinanceRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Each call builds a new chain from the repository Single, and nothing is cached between
     * calls.
     */
    operator fun invoke(parameters: TransferParameters): Observable<LcenState<RefinanceCommission>> {
        return repository.calculateCommission(parameters)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
