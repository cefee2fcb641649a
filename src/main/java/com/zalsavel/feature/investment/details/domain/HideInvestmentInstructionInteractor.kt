/*
 * Tells the repository to hide the investment instruction and reports progress and completion as
 * LcenState events, threaded through ThreadScheduler.
 */
package com.zalsavel.feature.investment.details.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class HideInvestmentInstructionInteractor @Inject constructor(
    private val repository: InvestmentsRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * The Unit payload carries no data, so subscribers only learn whether hiding succeeded or
     * failed.
     */
    operator fun invoke(): Observable<LcenState<Unit>> =
        repository.hideInstruction()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)

}
