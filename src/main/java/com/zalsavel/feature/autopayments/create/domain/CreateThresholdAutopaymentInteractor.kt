/*
 * Creates a threshold autopayment by passing the repository request to OtpHandler.wrapCompletable
 * under the threshold API call definition, so the handler supplies the possibly null OTP token to
 * the lambda. Unlike the regular flow there is no separate parameter check and no commission;
 * completion is mapped to LcenState<Unit> via toLcenEventObservable and scheduled through
 * ThreadScheduler.
 */
package com.zalsavel.feature.autopayments.create.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.autopayments.create.data.CreateAutopaymentRepository
import com.zalsavel.feature.autopayments.create.domain.entity.CreateThresholdAutopaymentParameters
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class CreateThresholdAutopaymentInteractor @Inject constructor(
    private val repository: CreateAutopaymentRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * The lambda only describes the request: createThreshold is called with whatever token
     * otpHandler passes when it invokes it.
     */
    operator fun invoke(
        parameters: CreateThresholdAutopaymentParameters
    ): Observable<LcenState<Unit>> = otpHandler
        .wrapCompletable(
            apiCallDefinition = OtpRequiredApiCallDefinitionFactory.forThresholdAutopayment(),
            protectedRequest = { otpToken: String? ->
                repository.createThreshold(
                    parameters = parameters,
                    otpToken = otpToken
                )
            }
        )
        .toLcenEventObservable()
        .scheduleIoToUi(threadScheduler)
}
