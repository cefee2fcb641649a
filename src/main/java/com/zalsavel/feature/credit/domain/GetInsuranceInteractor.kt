/*
 * Loads one credit insurance from the credits repository and wraps the result in an LcenState
 * stream, switched by scheduleIoToUi on the injected scheduler.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import io.reactivex.Observable
import javax.inject.Inject

class GetInsuranceInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val creditsRepository: CreditsRepository
) {

    /**
     * Both ids are forwarded unchanged, with no checks here, so blank or mismatched values reach
     * the repository as is.
     */
    operator fun invoke(
        insuranceContractNum: String,
        parentProductId: String
    ): Observable<LcenState<CreditInsurance>> {
        return creditsRepository.getInsurance(insuranceContractNum, parentProductId)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

}
