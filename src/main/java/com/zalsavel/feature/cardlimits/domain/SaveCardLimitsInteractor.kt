/*
 * Saves new limits for a card behind an OTP step. First the card is looked up among all supported
 * cards to get its masked number. That number builds the OTP call definition, and `OtpHandler`
 * runs the repository save with the token it supplies. The outcome is turned into an
 * `LcenState<Unit>` stream and scheduled with `scheduleIoToUi`.
 */
package com.zalsavel.feature.cardlimits.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.cardlimits.data.repository.CardLimitsRepository
import com.zalsavel.feature.cardlimits.domain.entity.CardLimit
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SaveCardLimitsInteractor @Inject constructor(
        private val cardRepository: CardRepository,
        private val cardLimitsRepository: CardLimitsRepository,
        private val otpHandler: OtpHandler,
        private val threadScheduler: ThreadScheduler
) {


    /**
     * `first` throws `NoSuchElementException` when no supported card has this `cardId`. That makes
     * the `Single` fail, and the save is never attempted.
     */
    private fun fetchCard(cardId: String): Single<Card> {
        return cardRepository.allSupportedCardsSingle()
                .map { list -> list.first { it.cardId == cardId } }
    }

    /**
     * `wrapCompletable` gives back a `Maybe`, hence `flatMapMaybe`. The token may be null and is
     * passed to `saveCardLimits` unchanged, together with the same `cardId` and the limits list.
     */
    operator fun invoke(cardId: String, cardLimits: List<CardLimit>): Observable<LcenState<Unit>> {
        return fetchCard(cardId)
                .flatMapMaybe { card ->
                    otpHandler.wrapCompletable(
                        OtpRequiredApiCallDefinitionFactory.forSaveCardLimits(card.maskCardNum)
                    ) { otpToken: String? ->
                        cardLimitsRepository.saveCardLimits(otpToken, cardId, cardLimits)
                    }
                }
                .toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
    }
}
