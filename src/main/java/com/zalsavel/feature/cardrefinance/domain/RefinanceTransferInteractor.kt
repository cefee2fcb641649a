/*
 * Performs the refinance transfer behind an OTP step. The OTP handler wraps the repository call,
 * the result becomes a stream of LcenState values, and the injected scheduler is applied last. The
 * description and operation name reach the repository unchanged.
 */
package com.zalsavel.feature.cardrefinance.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

internal class RefinanceTransferInteractor @Inject constructor(
    private val cardRefinanceRepository: CardRefinanceRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(
        parameters: TransferParameters,
        description: String,
        operationName: String
    ): Observable<LcenState<TransferResult>> {
        // The repository call sits inside the lambda so that it is made with the superToken that
        // wrapSingle supplies for the by-card-number refinance definition.
        return otpHandler.wrapSingle(
            OtpRequiredApiCallDefinitionFactory.forByCardNumberRefinanceTransfer()
        ) { superToken ->
            cardRefinanceRepository.transfer(parameters, description, operationName, superToken)
        }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
