/*
 * Gets repayment info for an account from the network path of the credits repository and wraps it
 * as an LcenState stream switched by scheduleIoToUi.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import io.reactivex.Observable
import javax.inject.Inject

class GetRepaymentInfoInteractor @Inject constructor(
    private val creditsRepository: CreditsRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * getRepaymentInfoFromNetwork is also what SendRepaymentRequestInteractor calls after a
     * repayment request completes.
     */
    operator fun invoke(accountNumber: String): Observable<LcenState<RepaymentInfo>> {
        return creditsRepository.getRepaymentInfoFromNetwork(accountNumber)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

}
