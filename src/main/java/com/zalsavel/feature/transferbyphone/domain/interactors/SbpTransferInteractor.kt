/*
 * Performs an SBP phone transfer behind one-time-password confirmation and exposes the result as
 * an LcenState stream of TransferResult.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository
import com.zalsavel.feature.transferbyphone.domain.entity.TransferByPhoneParams
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class SbpTransferInteractor @Inject constructor(
    private val sbpRepositoryTransferBy: TransferByPhoneSbpRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler,
) {
    /**
     * otpHandler.wrapSingle is given the SBP transfer definition and a lambda. The lambda receives
     * a confirmation code from the handler and sends it with params to the SBP repository. The
     * wrapped call is then turned into LcenState events and scheduled through threadScheduler.
     */
    operator fun invoke(
        params: TransferByPhoneParams.SbpTransferParams,
    ): Observable<LcenState<TransferResult>> =
        otpHandler.wrapSingle(
            OtpRequiredApiCallDefinitionFactory.forSbpTransfer(),
        ) { confirmationCode -> sbpRepositoryTransferBy.transfer(params, confirmationCode) }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
