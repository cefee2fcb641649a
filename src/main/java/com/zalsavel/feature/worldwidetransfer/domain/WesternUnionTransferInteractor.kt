/*
 * Creates a transfer from CreateTransferParams through OtpHandler, which wraps the repository call
 * and hands it a token. The resulting Single is then converted into LcenState values and passed
 * through scheduleIoToUi. The definition of the guarded call comes from
 * OtpRequiredApiCallDefinitionFactory.
 */
package com.zalsavel.feature.worldwidetransfer.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository
import com.zalsavel.feature.worldwidetransfer.domain.entity.CreateTransferParams
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class WesternUnionTransferInteractor @Inject constructor(
        private val repository: WesternUnionRepository,
        private val otpHandler: OtpHandler,
        private val scheduler: ThreadScheduler
) {

    operator fun invoke(params: CreateTransferParams): Observable<LcenState<TransferResult>> {
        // The lambda gets a nullable token from otpHandler and passes it to repository.transfer
        // together with params.serviceId and the full params.
        return otpHandler
                .wrapSingle<TransferResult>(OtpRequiredApiCallDefinitionFactory.forWesternUnionTransfer()) { token: String? ->
                    val transfer: Single<TransferResult> = repository.transfer(params.serviceId, params, token)
                            .scheduleIoToUi(scheduler)
                    transfer
                }
                .toLcenEventObservable()
                .scheduleIoToUi(scheduler)
    }

}
