/*
 * Creates a regular autopayment for a requisites transfer. The repository first validates the
 * parameters, then the creation call runs under OTP confirmation, and the outcome is exposed as
 * LcenState events on the injected scheduler. The check and the creation are chained with andThen,
 * so creation starts only after the check completes without error.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.entity.CreateRequisitesTransferAutopaymentParams
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit

/**
 * Use case that handles creation of autopayment for requisites transfer with OTP validation.
 */
class CreateAutopaymentInteractor @Inject constructor(
    private val repository: RequisitesTransferAutopaymentRepository,
    private val otpHandler: OtpHandler,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(
        params: CreateRequisitesTransferAutopaymentParams
    ): Observable<LcenState<Unit>> {
        // An error from the check ends the chain before any OTP step. The token that the OTP
        // handler supplies goes straight to createAutopayment with the same params.
        return repository.checkRepeatableAutopayment(params)
            .andThen(
                otpHandler.wrapCompletable(
                    OtpRequiredApiCallDefinitionFactory.forRequisitesTransferRegularAutopayment()
                ) { otpToken ->
                    repository.createAutopayment(otpToken, params)
                }
            )
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
