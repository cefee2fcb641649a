/*
 * Submits changes to a debt autopayment behind an OTP step. The repository edit is built inside
 * the OtpHandler wrapper, which hands it an OTP token. The resulting Completable is turned into an
 * LcenState stream and scheduled with the injected ThreadScheduler.
 */
package com.zalsavel.feature.autopayments.edit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.autopayments.edit.data.EditAutopaymentRepository
import com.zalsavel.feature.autopayments.edit.domain.entity.EditDebtAutopaymentParameters
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class EditDebtAutopaymentInteractor @Inject constructor(
    private val repository: EditAutopaymentRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * The lambda receives the OTP token and must return the repository's Completable, and success
     * surfaces as LcenState<Unit> because there is no value to carry.
     */
    operator fun invoke(parameters: EditDebtAutopaymentParameters): Observable<LcenState<Unit>> =
        otpHandler.wrapCompletable(
            OtpRequiredApiCallDefinitionFactory.forThresholdAutopayment()
        ) { otpToken ->
            repository.editDebt(parameters, otpToken)
        }.toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
