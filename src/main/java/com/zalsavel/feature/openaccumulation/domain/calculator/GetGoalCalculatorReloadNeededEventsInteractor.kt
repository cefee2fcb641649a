/*
 * Emits reload signals for the goal calculator. Like the plain variant, it reacts to changes of
 * period, amount and interest rates, and it also reacts to changes of the goal date or goal
 * amount. Both groups are merged and debounced, so the caller gets one Unit event after 500 ms
 * with no new changes.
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

class GetGoalCalculatorReloadNeededEventsInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val periodStorage: OpenAccumulationPeriodStorage,
    private val amountStorage: OpenAccumulationAmountStorage,
    private val interestRateRepository: InterestRateRepository
) {

    /**
     * Fires only after period, amount and rates have each emitted at least once.
     */
    private fun amountPeriodRatesChanges(): Observable<Unit> {
        return Observable
            .combineLatest(
                periodStorage.openAccumulationPeriod,
                amountStorage.openAccumulationAmount,
                interestRateRepository.getInterestRatesMapLive(),
                zipToTriple(),
            )
            .mapToUnit()
    }

    /**
     * merge passes each emission on at once, so a goal change triggers a reload even if the other
     * group has not started firing yet.
     */
    private fun goalChanges(): Observable<Unit> {
        return Observable
            .merge(
                periodStorage.goalDateLive,
                amountStorage.openGoalAmount,
            )
            .mapToUnit()
    }

    operator fun invoke(): Observable<Unit> {
        return Observable
            .merge(
                amountPeriodRatesChanges(),
                goalChanges()
            )
            .debounce(500, TimeUnit.MILLISECONDS)
            .scheduleIoToUi(scheduler)
    }

}
