/*
 * Activates a card with a PIN through an OTP-wrapped call, saves the actions returned on success,
 * then refreshes the card list. The OTP handler supplies the token that is passed to the
 * repository call. The actions are written to shared storage before the refresh starts, so they
 * are in storage by the time the stream completes. The whole chain is exposed as an Observable of
 * LcenState and scheduled from IO to UI.
 */
package com.zalsavel.feature.cardactivation.pin.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.cardactivation.pin.domain.entity.ActivationSuccessActions
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import javax.inject.Inject

class ActivateCardInteractor @Inject constructor(
    private val cardActivationRepository: CardActivationRepository,
    private val activationSuccessStorage: ActivationSuccessStorage,
    private val cardRepository: CardRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(
        pin: String,
        bankProductId: String
    ): Observable<LcenState<Unit>> = otpHandler
        .wrapCompletable(OtpRequiredApiCallDefinitionFactory.forActivateCard()) { superToken ->
            cardActivationRepository
                .activateCard(
                    pin = pin,
                    bankProductId = bankProductId,
                    superToken = superToken
                )
                .doOnSuccess { storeSuccessActions(it) }
                .flatMapCompletable { refreshCardsOnSuccess(it) }
        }
        .toLcenEventObservable()
        .scheduleIoToUi(threadScheduler)

    private fun storeSuccessActions(actions: ActivationSuccessActions) {
        activationSuccessStorage.activationSuccessActions = actions
    }

    private fun refreshCardsOnSuccess(
        actions: ActivationSuccessActions
    ): CompletableSource = refreshCards()
        .onErrorComplete()

    private fun refreshCards(): Completable = cardRepository.fetchAllCards(true)
}
