/*
 * Asks the repository to resend the broker OTP SMS and turns the single result into a stream of
 * LcenState events, scheduled through the injected ThreadScheduler.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain.otp

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.InvestmentSms
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerOtpRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class ResendBrokerOtpInteractor @Inject constructor(
    private val repository: BrokerOtpRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * Mirrors SendBrokerOtpInteractor but calls resendOtp, so both emit the same InvestmentSms
     * state type and one observer can handle either.
     */
    operator fun invoke(): Observable<LcenState<InvestmentSms>> =
        repository.resendOtp()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
