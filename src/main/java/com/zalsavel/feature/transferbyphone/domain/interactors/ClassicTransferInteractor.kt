/*
 * Performs a classic transfer by phone under OTP handling: the OtpHandler receives a definition
 * describing the transfer and a block that runs it with an idDigital value. The repository result
 * is then turned into LcenState events and scheduled through the ThreadScheduler.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository
import com.zalsavel.feature.transferbyphone.domain.entity.TransferByPhoneParams
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class ClassicTransferInteractor @Inject constructor(
        private val transferByPhoneRepository: TransferByPhoneRepository,
        private val otpHandler: OtpHandler,
        private val threadScheduler: ThreadScheduler
) {

    /**
     * Only source, amount, phone and clientName from params go into the OTP definition, while the
     * whole params object goes to the repository transfer.
     */
    operator fun invoke(params: TransferByPhoneParams.ClassicTransferParams): Observable<LcenState<TransferResult>> {
        // The definition is built before the block runs; idDigital comes from the handler, not
        // from the caller, and is passed along with params.
        return otpHandler.wrapSingle(
            OtpRequiredApiCallDefinitionFactory.forPhoneTransfer(
                params.source,
                params.amount,
                params.phone,
                params.clientName
            )
        ) { idDigital ->
            transferByPhoneRepository.transfer(params, idDigital)
        }.toLcenEventObservable().scheduleIoToUi(threadScheduler)
    }
}
