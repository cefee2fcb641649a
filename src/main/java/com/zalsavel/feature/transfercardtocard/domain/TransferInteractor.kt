/*
 * Runs a card-to-card transfer behind a one-time-password step and reports it as LCEN states. The
 * source is found by id among the repository sources. Its masked card number and the amount define
 * the OTP call. The OTP handler then calls repository.transfer with the entered code.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.transfercardtocard.domain.entity.TransferCardToCardDomainEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Observable
import javax.inject.Inject

class TransferInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository,
    private val otpHandler: OtpHandler,
    private val scheduler: ThreadScheduler
) {

    /**
     * Each emission of the sources list leads to one OTP-wrapped transfer, and the outcome is
     * turned into LCEN events before scheduling.
     */
    operator fun invoke(domainEntity: TransferCardToCardDomainEntity): Observable<LcenState<TransferResult>> =
        repository.getSources()
            .map { sources ->
                sources.first { it.resolveSourceId() == domainEntity.transferParameters.sourceId }
            }
            .flatMapMaybe { source ->
                otpHandler.wrapSingle(
                    apiCallDefinition =
                    OtpRequiredApiCallDefinitionFactory.forByCardNumberTransfer(
                        domainEntity.transferParameters.amount,
                        (source as Card).maskCardNum
                    ), protectedRequest = { otpValue ->
                        repository.transfer(domainEntity, otpValue)
                    })
            }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)

}
