/*
 * Fetches the list of full repayment dates for an account from the credits repository and wraps it
 * as an LcenState stream switched by scheduleIoToUi.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentDate
import io.reactivex.Observable
import javax.inject.Inject

class GetRepaymentDatesInteractor @Inject constructor(
    private val creditsRepository: CreditsRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * The call goes to getFullRepaymentDates, so only that variant of repayment dates is offered
     * here.
     */
    operator fun invoke(accountNumber: String): Observable<LcenState<List<RepaymentDate>>> {
        return creditsRepository.getFullRepaymentDates(accountNumber)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

}
