/*
 * Sends a user-entered OTP code to the repository for checking and exposes the
 * InvestmentOtpValidationResult as a stream of LcenState events, scheduled through
 * ThreadScheduler.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain.otp

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerOtpRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class ValidateBrokerOtpInteractor @Inject constructor(
    private val repository: BrokerOtpRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * The code is passed on unchanged, so an empty or malformed code is not rejected here and is
     * left to the repository.
     */
    operator fun invoke(code: String): Observable<LcenState<InvestmentOtpValidationResult>> =
        repository.validateOtp(code)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
