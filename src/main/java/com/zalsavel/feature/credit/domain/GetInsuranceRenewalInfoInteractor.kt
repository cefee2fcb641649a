/*
 * Requests renewal information for an insurance contract from the credits repository and delivers
 * it as an LcenState stream, switched by scheduleIoToUi on the injected scheduler.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.credits.InsuranceRenewInfo
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.DateTime

class GetInsuranceRenewalInfoInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val creditsRepository: CreditsRepository
) {

    /**
     * endDate, a Joda DateTime, is forwarded untouched, time zone and time of day included.
     */
    operator fun invoke(
        insuranceContractNum: String,
        endDate: DateTime
    ): Observable<LcenState<InsuranceRenewInfo>> {
        return creditsRepository.getInsuranceRenewalInfo(insuranceContractNum, endDate)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

}
