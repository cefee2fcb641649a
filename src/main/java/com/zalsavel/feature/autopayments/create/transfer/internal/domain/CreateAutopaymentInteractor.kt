/*
 * Creates an internal transfer autopayment and reports the outcome as an LcenState<Unit> stream. A
 * repeat check runs first. Only if that check completes does the OTP handler run the create
 * request. The handler passes in the OTP token it gets for a call definition built from the
 * transfer type.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity.CreateInternalTransferAutopaymentParams
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class CreateAutopaymentInteractor @Inject constructor(
        private val repository: InternalTransferAutopaymentRepository,
        private val otpHandler: OtpHandler,
        private val scheduler: ThreadScheduler
) {

    operator fun invoke(params: CreateInternalTransferAutopaymentParams): Observable<LcenState<Unit>> {
        // The check and the create are chained with andThen, so an error from the check skips both
        // the OTP step and the create. resolveTransferType is evaluated while this chain is built,
        // before anything is subscribed. An unsupported product pair therefore throws from invoke
        // itself.
        val createCompletable = repository.checkRepeatableAutopayment(params)
                .andThen(otpHandler.wrapCompletable(
                        apiCallDefinition = OtpRequiredApiCallDefinitionFactory.forInternalTransferRegularAutopayment(
                                resolveTransferType(params)
                        ),
                        protectedRequest = { otpToken -> repository.createAutopayment(otpToken, params) }
                ))

        // The Completable is turned into LcenState events and scheduled with the injected
        // scheduler.
        return createCompletable
                .toLcenEventObservable()
                .scheduleIoToUi(scheduler)
    }
}
