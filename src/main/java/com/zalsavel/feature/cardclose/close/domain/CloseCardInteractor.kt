/*
 * Closes a card behind an OTP step and records the outcome. On each call the handler's OTP-screen
 * callback is installed first, so analytics hears when the screen appears. The OTP handler then
 * runs the close call with the token it obtains. A successful result goes to memory storage before
 * all cards are force-refreshed. A failed refresh is swallowed, so the close still completes. The
 * completion becomes an LcenState<Unit> stream scheduled from io to ui.
 */
package com.zalsavel.feature.cardclose.close.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.cardclose.analytics.CardCloseAnalyticsHandler
import com.zalsavel.feature.cardclose.close.data.CardCloseSuccessMemoryStorage
import com.zalsavel.feature.cardclose.close.domain.entity.CloseCardSuccess
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class CloseCardInteractor @Inject constructor(
    private val otpHandler: OtpHandler,
    private val analyticsHandler: CardCloseAnalyticsHandler,
    private val cardCloseSuccessMemoryStorage: CardCloseSuccessMemoryStorage,
    private val cardCloseRepository: CardCloseRepository,
    private val cardRepository: CardRepository,
    private val threadScheduler: ThreadScheduler,
) {

    operator fun invoke(cardId: String): Observable<LcenState<Unit>> {
        // The listener must be set before wrapping, because the screen may appear during the call.
        // Setting it again replaces any earlier callback.
        registerOtpScreenListener()
        return otpHandler.wrapCompletable(OtpRequiredApiCallDefinitionFactory.forCloseCard()) { otpToken ->
            cardCloseRepository.closeCard(cardId, otpToken)
                .doOnSuccess(::saveCloseResult)
                .flatMapCompletable(::refreshCardsOnSuccess)
        }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

    /**
     * onErrorComplete turns a failed refresh into completion, since the close result was already
     * saved before the refresh ran.
     */
    private fun refreshCardsOnSuccess(it: CloseCardSuccess) = refreshCards().onErrorComplete()

    private fun registerOtpScreenListener() {
        otpHandler.onShowOtpEnterScreen = {
            analyticsHandler.onOtpScreenShown()
        }
    }

    private fun saveCloseResult(result: CloseCardSuccess) {
        cardCloseSuccessMemoryStorage.closeCardSuccessResult = result
    }

    private fun refreshCards(): Completable = cardRepository.fetchAllCards(forceUpdate = true)

}
