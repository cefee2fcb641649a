/*
 * Edits a threshold autopayment behind an OTP step, in the same shape as the debt edit. OtpHandler
 * wraps the repository call so that it receives an OTP token, and the Completable becomes an
 * LcenState stream scheduled with the injected ThreadScheduler.
 */
package com.zalsavel.feature.autopayments.edit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.autopayments.edit.data.EditAutopaymentRepository
import com.zalsavel.feature.autopayments.edit.domain.entity.EditThresholdAutopaymentParameters
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class EditThresholdAutopaymentInteractor @Inject constructor(
    private val repository: EditAutopaymentRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Unlike the regular edit, no validation call precedes the edit here, and the parameters go to
     * editThreshold exactly as received together with the token.
     */
    operator fun invoke(parameters: EditThresholdAutopaymentParameters): Observable<LcenState<Unit>> =
        otpHandler.wrapCompletable(OtpRequiredApiCallDefinitionFactory.forThresholdAutopayment()) { otpToken ->
            repository.editThreshold(parameters, otpToken)
        }.toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
