/*
 * Resends the OTP for a pack identifier and reports progress as a stream of LcenState events
 * holding InvestmentSms. The repository call becomes an LcenState Observable through
 * toLcenEventObservable, then scheduleIoToUi is applied with the injected ThreadScheduler.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.otp

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.InvestmentSms
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.common.data.network.InvestmentOtpRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class OtpResendInteractor @Inject constructor(private val repository: InvestmentOtpRepository,
                                              private val threadScheduler: ThreadScheduler) {

    operator fun invoke(packGuid: String): Observable<LcenState<InvestmentSms>> {
        // The conversion comes before scheduleIoToUi, so the scheduling wraps the converted
        // LcenState stream.
        return repository.resendOtp(packGuid)
                .toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
    }
}
