/*
 * Decides once whether to show the plus status onboarding for a card. It pairs the card's first
 * value with the client info.
 */
package com.zalsavel.feature.card.domain

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Single
import javax.inject.Inject

class ShouldShowPlusStatusOnboardingInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val registrationFeature: RegistrationFeature,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * firstOrError takes only the current card. If the card stream completes empty, it fails, and
     * zip fails with it. An error from getClientInfo also fails the result.
     */
    operator fun invoke(bankProductId: String): Single<Boolean> =
        Single.zip(
            cardRepository.card(bankProductId).firstOrError(),
            registrationFeature.getClientInfo(),
            ::shouldShowPlusStatus
        )
            .scheduleIoToUi(threadScheduler)

    companion object {
        // This is true only when the card has the open-card bonus available and the client still
        // has the onboarding pending. For example, available true with pending false gives false.
        private fun shouldShowPlusStatus(card: Card, clientInfo: ClientInfo): Boolean =
            card.isOpenCardBonusAvailable && clientInfo.hasPendingPlusStatusOnboarding
    }
}
