/*
 * Validates a one-time code for a fund pack through the investment OTP repository and reports the
 * result as LcenState events. The repository call is turned into an event stream by
 * toLcenEventObservable and scheduled with scheduleIoToUi.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.common.data.network.InvestmentOtpRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class ValidateFundOtpInteractor @Inject constructor(
    private val investmentOtpRepository: InvestmentOtpRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * packGuid and code are forwarded exactly as given, with no trimming or empty check here.
     */
    operator fun invoke(
        packGuid: String,
        code: String
    ): Observable<LcenState<InvestmentOtpValidationResult>> =
        investmentOtpRepository
            .validateOtp(packGuid, code)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
