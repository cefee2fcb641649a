/*
 * Loads the investment instruction from the repository and exposes it as a stream of LcenState
 * events, with threading applied through ThreadScheduler.
 */
package com.zalsavel.feature.investment.details.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.InvestmentInstruction
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetInvestmentInstructionInteractor @Inject constructor(
    private val repository: InvestmentsRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Each call builds a new chain from a fresh getInstruction() call on the repository.
     */
    operator fun invoke(): Observable<LcenState<InvestmentInstruction>> =
        repository.getInstruction()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)

}
