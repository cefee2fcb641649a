/*
 * Emits a Unit signal whenever the period, the amount or the interest-rate map changes, so the
 * caller knows to reload the calculator. combineLatest stays silent until all three sources have
 * emitted once and then fires on every later change. The values are dropped because only the fact
 * of a change matters.
 */
package com.zalsavel.feature.openaccumulation.domain.calculator

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToTriple
import com.zalsavel.library.extensions.mapToUnit
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetCalculatorReloadNeededEventsInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val periodStorage: OpenAccumulationPeriodStorage,
    private val amountStorage: OpenAccumulationAmountStorage,
    private val interestRateRepository: InterestRateRepository
) {

    operator fun invoke(): Observable<Unit> {
        return Observable
            .combineLatest(
                periodStorage.openAccumulationPeriod,
                amountStorage.openAccumulationAmount,
                interestRateRepository.getInterestRatesMapLive(),
                zipToTriple(),
            )
            .mapToUnit()
            .debounce(500, TimeUnit.MILLISECONDS)
            .scheduleIoToUi(scheduler)
    }

}
