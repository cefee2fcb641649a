/*
 * Changes a card's SMS-info status behind an OTP confirmation. It refreshes the product's card
 * data, takes its first card and builds the OTP prompt from the update event. Once the OTP flow
 * yields a super token, it sends the status change through SmsInfoRepository. The outcome is
 * emitted as an LcenState stream, and the work is delivered on the UI scheduler.
 */
package com.zalsavel.feature.smsinfo.common.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.smsinfo.common.data.mapper.toNetworkEntity
import com.zalsavel.feature.smsinfo.common.domain.entity.SmsInfoUpdateEvent
import com.zalsavel.feature.smsinfo.common.presentation.getOtpDescriptionRes
import com.zalsavel.feature.smsinfo.common.presentation.getOtpTitleRes
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.phone.addForeignLeadingSymbol
import com.zalsavel.library.phone.toHiddenPhone

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import kotlin.Unit

class ChangeSmsInfoStatusInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val smsInfoRepository: SmsInfoRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * The card lookup is subscribed only after fetchCard completes, so it follows the refresh; the
     * result arrives on the UI scheduler, which is why invoke switches back to IO.
     */
    private fun loadFirstCard(bankProductId: String): Single<Card> =
        cardRepository.fetchCard(bankProductId)
            .andThen(cardRepository.firstCard(bankProductId))
            .scheduleIoToUi(threadScheduler)

    /**
     * For ChangePhone the prompt omits the masked card number, and for Deactivate it omits the
     * phone; otherwise the phone gets a foreign leading symbol and is masked for display. The
     * repository still receives the unmodified phone, the card id and the token from the OTP flow.
     */
    operator fun invoke(
        bankProductId: String,
        updateEvent: SmsInfoUpdateEvent
    ): Observable<LcenState<Unit>> = loadFirstCard(bankProductId)
        .observeOn(threadScheduler.io())
        .flatMapMaybe { firstCard ->
            otpHandler.wrapCompletable(
                OtpRequiredApiCallDefinitionFactory.forSmsInfo(
                    updateEvent.getOtpDescriptionRes(),
                    updateEvent.getOtpTitleRes(),
                    if (updateEvent is SmsInfoUpdateEvent.ChangePhone) null else firstCard.maskCardNum,
                    if (updateEvent is SmsInfoUpdateEvent.Deactivate) null else updateEvent.phone
                        ?.addForeignLeadingSymbol()
                        ?.toHiddenPhone()
                )
            ) { otpSuperToken ->
                smsInfoRepository.changeSmsInfoStatus(
                    cardId = firstCard.cardId,
                    status = updateEvent.toNetworkEntity(),
                    phone = updateEvent.phone,
                    superToken = otpSuperToken
                )
            }
        }
        .toLcenEventObservable()
        .scheduleIoToUi(threadScheduler)
}
