/*
 * Creates a payment from a source card behind an OTP step. It loads all supported cards and picks
 * the one whose bankProductId equals the source id. It then builds an OTP call definition from the
 * amount, the provider name and the masked card number. The OTP handler runs the repository's
 * createPayment with the token it obtains, and the outcome is wrapped into LcenState events on the
 * injected scheduler.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.payments.scheme.domain.entity.CreatePaymentParams
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.legacy.model.app.bankproduct.card.Card

import io.reactivex.MaybeSource
import io.reactivex.Observable

import javax.inject.Inject

class CreatePaymentInteractor @Inject constructor(
    private val paymentSchemeRepository: PaymentSchemeRepository,
    private val cardRepository: CardRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val otpHandler: OtpHandler,
    private val scheduler: ThreadScheduler,
) {
    operator fun invoke(
        createPaymentParams: CreatePaymentParams,
        sourceId: String,
        providerName: String,
    ): Observable<LcenState<TransferResult>> {
        // flatMapMaybe turns the Single into a Maybe, so if the OTP-wrapped call completes empty,
        // no TransferResult is emitted.
        return cardRepository.allSupportedCardsSingle()
            .map { cards -> findCardByBankProductId(sourceId, cards) }
            .flatMapMaybe { card ->
                createPaymentWithOtp(createPaymentParams, providerName, card)
            }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

    private fun findCardByBankProductId(
        sourceId: String,
        cards: List<Card>,
    ): Card {
        // first throws NoSuchElementException when no card matches. Because it is thrown inside
        // map, it fails the stream instead of the caller. When several cards match, the earliest
        // one in the list wins.
        return cards.first { card -> card.bankProductId == sourceId }
    }

    private fun createPaymentWithOtp(
        createPaymentParams: CreatePaymentParams,
        providerName: String,
        card: Card,
    ): MaybeSource<TransferResult> {
        val otpRequiredApiCallDefinition = OtpRequiredApiCallDefinitionFactory.forPayment(
            createPaymentParams.amount,
            providerName,
            card.maskCardNum,
        )

        // Device info is read inside the lambda, so it is fetched each time the handler calls it
        // with a token, together with the params.
        val wrappedMaybe = otpHandler.wrapSingle(otpRequiredApiCallDefinition) { otpToken ->
            paymentSchemeRepository.createPayment(
                createPaymentParams,
                otpToken,
                deviceInfoRepository.getDeviceInfo(),
            )
        }

        return wrappedMaybe
    }
}
