/*
 * Performs a send-to-friend transfer that needs one-time-password confirmation, reporting its
 * progress and TransferResult as an LcenState stream.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.transferbyphone.domain.SendToFriendRepository
import com.zalsavel.feature.transferbyphone.domain.entity.TransferByPhoneParams
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class SendToFriendTransferInteractor @Inject constructor(
    private val sendToFriendRepository: SendToFriendRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler,
) {
    /**
     * wrapSingle pairs the send-to-friend definition from OtpRequiredApiCallDefinitionFactory with
     * a lambda. The lambda forwards the confirmation code it receives, together with params, to
     * sendToFriendRepository.transfer. The wrapped call is converted to LcenState events and
     * scheduled through threadScheduler, matching the SBP interactor except for the definition and
     * the repository.
     */
    operator fun invoke(
        params: TransferByPhoneParams.SendToFriendTransferParams,
    ): Observable<LcenState<TransferResult>> =
        otpHandler.wrapSingle(
            OtpRequiredApiCallDefinitionFactory.forSendToFriendTransfer(),
        ) { confirmationCode -> sendToFriendRepository.transfer(params, confirmationCode) }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
