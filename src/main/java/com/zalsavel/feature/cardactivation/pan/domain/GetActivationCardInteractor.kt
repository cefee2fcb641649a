/*
 * Streams a card for a bank product and, as each card passes through, stores analytics parameters
 * describing it before the value is delivered on the UI thread. invoke reads cards from the
 * repository, writes the parameters as a doOnNext side effect, then schedules IO to UI. The
 * storage property is overwritten on every emission, so it holds the data of the most recent card.
 */
package com.zalsavel.feature.cardactivation.pan.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.cardactivation.analytics.domain.CardActivationAnalyticsStorage
import com.zalsavel.feature.cardactivation.analytics.domain.entity.CardActivationParameters
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import com.zalsavel.legacy.model.other.LegacyPaymentSystem
import io.reactivex.Observable
import javax.inject.Inject

class GetActivationCardInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val cardActivationAnalyticsStorage: CardActivationAnalyticsStorage,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(bankProductId: String): Observable<Card> = cardRepository.card(bankProductId)
        .doOnNext { storeAnalyticsData(it) }
        .scheduleIoToUi(threadScheduler)


    private fun storeAnalyticsData(card: Card) {
        val titleCard = card.title
        val cardState = if (card.isVirtual) "virtual" else "physical"
        // Any card that is not a DebitCard is labelled credit.
        val cardType = if (card is DebitCard) "debit" else "credit"
        // e.g. "debit_<raw payment system>_virtual"
        val cardName = "%s_%s_%s".format(
            cardType,
            card.paymentSystem.rawValue,
            cardState
        )

        // The title is passed twice, in the first and fifth positions.
        cardActivationAnalyticsStorage.cardActivationParameters =
            CardActivationParameters(
                titleCard,
                cardType,
                card.tariff.name,
                cardState,
                titleCard,
                getPaymentSystemName(card.paymentSystem),
                card.money.currency.name,
                cardName
            )
    }

    /**
     * Maps the payment system to a display name, with NONE giving an empty string. The when has no
     * else branch, so it must cover every value.
     */
    private fun getPaymentSystemName(paymentSystem: LegacyPaymentSystem): String = when (paymentSystem) {
        LegacyPaymentSystem.MIR -> "МИР"
        LegacyPaymentSystem.VISA -> "Visa"
        LegacyPaymentSystem.MASTERCARD -> "Mastercard"
        LegacyPaymentSystem.MAESTRO -> "Maestro"
        LegacyPaymentSystem.NONE -> ""
    }

}
