/*
 * Records a closed insurance for a contract and end date by passing both strings unchanged to the
 * credits repository, then applying scheduleIoToUi.
 */
package com.zalsavel.feature.credits.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class SaveClosedInsuranceInteractor @Inject constructor(
    private val repository: CreditsListRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(contractNum: String, endDate: String): Completable =
        repository.saveClosedInsurance(contractNum, endDate).scheduleIoToUi(scheduler)
}
