/*
 * Streams the live credits list from the repository, keeping only credits with a positive overdue
 * amount and no payment in progress, sorted by largest amount first. The stream is scheduled with
 * scheduleIoToUi on the injected ThreadScheduler.
 */
package com.zalsavel.feature.credit.overdue.domain

import com.zalsavel.feature.credits.domain.CreditsListRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.Credit
import io.reactivex.Observable
import javax.inject.Inject

class GetCreditOverdueInteractor @Inject constructor(
    private val repository: CreditsListRepository,
    private val scheduler: ThreadScheduler,
) {

    operator fun invoke(): Observable<List<Credit>> {
        val creditsLiveObservable = repository.creditsLive().map { credits ->
            filterCreditsOverdue(credits)
        }
        return creditsLiveObservable.scheduleIoToUi(scheduler)
    }

    private fun filterCreditsOverdue(credits: List<Credit>): List<Credit> {
        // A null overduePayment counts as amount 0 and is dropped, so the descending sort never
        // compares a null amount.
        return credits.filter { credit ->
            credit.overduePayment?.paymentInProgress == null &&
                    (credit.overduePayment?.amount ?: 0L) > 0L
        }.sortedByDescending { it.overduePayment?.amount }
    }
}
