/*
 * Runs one paged loyalty history request and turns it into an Observable of LcenState values for
 * the screen. The repository's Single is wrapped by toLcenEventObservable and then scheduled
 * through scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.loyaltyhistory.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.DateTime

class GetLoyaltyHistoryInteractor @Inject constructor(
    private val loyaltyHistoryRepository: LoyaltyHistoryRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * The argument order differs from the repository's, so pageNum=2, count=20 becomes
     * getLoyaltyHistory(from, to, 20, 2, bonusIncome). toLocalDate drops the time of day.
     */
    operator fun invoke(
        from: DateTime,
        to: DateTime,
        pageNum: Int,
        count: Int,
        bonusIncome: Boolean? = null
    ): Observable<LcenState<LoyaltyHistory>> =
        loyaltyHistoryRepository
            .getLoyaltyHistory(from.toLocalDate(), to.toLocalDate(), count, pageNum, bonusIncome)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
