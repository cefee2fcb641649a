/*
 * Creates a debt autopayment behind a one-time-password step and exposes the outcome as a stream
 * of LcenState values. The repository request is handed to OtpHandler.wrapSingle as a lambda, so
 * the handler decides when it runs. The resulting Single is converted with toLcenEventObservable
 * and scheduled through the injected ThreadScheduler.
 */
package com.zalsavel.feature.autopayments.create.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.autopayments.create.data.CreateAutopaymentRepository
import com.zalsavel.feature.autopayments.create.domain.entity.CreateDebtAutopaymentParameters
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class CreateDebtAutopaymentInteractor @Inject constructor(
    private val repository: CreateAutopaymentRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * createDebt receives the token as String? and gets whatever value, null included, that
     * otpHandler passes to the lambda.
     */
    operator fun invoke(
        parameters: CreateDebtAutopaymentParameters
    ): Observable<LcenState<CreateDebtAutopaymentResult>> = otpHandler
        .wrapSingle(
            apiCallDefinition = OtpRequiredApiCallDefinitionFactory.forThresholdAutopayment(),
            protectedRequest = { otpToken: String? ->
                repository.createDebt(
                    parameters = parameters,
                    otpToken = otpToken
                )
            }
        )
        .toLcenEventObservable()
        .scheduleIoToUi(threadScheduler)
}
