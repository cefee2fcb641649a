/*
 * Performs a transfer that needs a one-time password. It loads the sources from the repository and
 * picks the one whose id equals the transfer's sourceId. It then passes the amount and that
 * source's masked card number to the OTP handler, whose lambda gets an OTP header and issues the
 * repository's foreignTransfer with it. The outcome is emitted as LcenState events and scheduled
 * through the ThreadScheduler.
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
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.card.Card

import io.reactivex.Observable

import javax.inject.Inject

class ForeignTransferInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository,
    private val otpHandler: OtpHandler,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(domainEntity: TransferCardToCardDomainEntity): Observable<LcenState<TransferResult>> {
        return repository.getSources()
            .map { it.find(domainEntity) }
            .flatMapMaybe { source ->
                otpHandler.wrapSingle(OtpRequiredApiCallDefinitionFactory.forByCardNumberTransfer(
                    domainEntity.transferParameters.amount,
                    (source as Card).maskCardNum)
                ) { otpHeader ->
                    return@wrapSingle repository.foreignTransfer(domainEntity, otpHeader)
                }
            }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

    /**
     * Matching goes through getSourceId, so deposits compare by contract number and cards by card
     * id. If no source matches, first throws NoSuchElementException and the stream ends with an
     * error.
     */
    private fun List<BankProduct>.find(domainEntity: TransferCardToCardDomainEntity): BankProduct =
        first { product -> getSourceId(product) == domainEntity.transferParameters.sourceId }
}
