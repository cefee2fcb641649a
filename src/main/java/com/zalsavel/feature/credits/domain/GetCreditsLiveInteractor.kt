/*
 * Streams the repository's credit list, re-sorted by status on every emission, then applies
 * scheduleIoToUi with the injected scheduler. sortByStatus wraps compareByStatus as a Comparator
 * for sortedWith, which returns a new list and leaves the emitted list as it was.
 */
package com.zalsavel.feature.credits.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetCreditsLiveInteractor @Inject constructor(
    private val repository: CreditsListRepository,
    private val scheduler: ThreadScheduler
) {

    private fun sortByStatus(list: List<com.zalsavel.legacy.model.app.bankproduct.Credit>): List<com.zalsavel.legacy.model.app.bankproduct.Credit> {
        // sortedWith is a stable sort, so credits with the same status, and any pair the
        // comparator scores 0, keep the repository's order.
        return list.sortedWith(Comparator { c1, c2 -> compareByStatus(c1, c2) })
    }

    private fun compareByStatus(
        c1: com.zalsavel.legacy.model.app.bankproduct.Credit,
        c2: com.zalsavel.legacy.model.app.bankproduct.Credit
    ): Int {
        // Ranks OVERDUE first, OPEN second and CLOSED last: 1 puts c1 after c2 and -1 puts it
        // before. For example, [CLOSED, OPEN, OVERDUE] sorts to [OVERDUE, OPEN, CLOSED].
        return when {
            c1.status == com.zalsavel.legacy.model.app.bankproduct.CreditStatus.CLOSED && (c2.status == com.zalsavel.legacy.model.app.bankproduct.CreditStatus.OPEN || c2.status == com.zalsavel.legacy.model.app.bankproduct.CreditStatus.OVERDUE) -> 1
            c1.status == com.zalsavel.legacy.model.app.bankproduct.CreditStatus.OPEN && c2.status == com.zalsavel.legacy.model.app.bankproduct.CreditStatus.OVERDUE -> 1
            c1.status == com.zalsavel.legacy.model.app.bankproduct.CreditStatus.OVERDUE && (c2.status == com.zalsavel.legacy.model.app.bankproduct.CreditStatus.OPEN || c2.status == com.zalsavel.legacy.model.app.bankproduct.CreditStatus.CLOSED) -> -1
            c1.status == com.zalsavel.legacy.model.app.bankproduct.CreditStatus.OPEN && c2.status == com.zalsavel.legacy.model.app.bankproduct.CreditStatus.CLOSED -> -1
            else -> 0
        }
    }

    operator fun invoke(): Observable<List<com.zalsavel.legacy.model.app.bankproduct.Credit>> =
        repository.creditsLive()
            .map(::sortByStatus)
            .scheduleIoToUi(scheduler)
}
