/*
 * Validates an OTP code for a pack identifier and streams the outcome as LcenState events holding
 * InvestmentOtpValidationResult. It follows the resend interactor's chain: repository call, then
 * toLcenEventObservable, then scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.otp

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.common.data.network.InvestmentOtpRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class ValidateUkOtpInteractor @Inject constructor(private val repository: InvestmentOtpRepository,
                                                  private val threadScheduler: ThreadScheduler) {

    /**
     * No format check happens here, and packGuid and code reach the repository unchanged.
     */
    operator fun invoke(packGuid: String, code: String): Observable<LcenState<InvestmentOtpValidationResult>> {
        return repository.validateOtp(packGuid, code)
                .toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
    }
}
