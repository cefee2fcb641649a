/*
 * Asks the credits repository to renew an insurance contract and returns its Completable switched
 * by scheduleIoToUi, with no LcenState wrapping.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class InsuranceRenewalInteractor @Inject constructor(
    private val creditsRepository: CreditsRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * paths is handed over unchanged; an empty list is not rejected here.
     */
    operator fun invoke(
        insuranceContractNum: String,
        accNum: String,
        paths: List<String>
    ): Completable {
        return creditsRepository.renewalInsurance(insuranceContractNum, accNum, paths)
            .scheduleIoToUi(scheduler)
    }

}
