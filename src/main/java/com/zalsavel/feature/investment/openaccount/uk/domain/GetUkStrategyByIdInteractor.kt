/*
 * Fetches strategy information for one product and delivers it as an LcenState stream, scheduled
 * from I/O to UI via the injected ThreadScheduler.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.uk.UkStrategy
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkStrategyRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetUkStrategyByIdInteractor @Inject constructor(
    private val repository: UkStrategyRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Runs getStrategyInfo(productId), then toLcenEventObservable, then scheduleIoToUi. productId
     * is not checked here, so any value reaches the repository.
     */
    operator fun invoke(productId: Int): Observable<LcenState<UkStrategy>> {
        return repository.getStrategyInfo(productId)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
