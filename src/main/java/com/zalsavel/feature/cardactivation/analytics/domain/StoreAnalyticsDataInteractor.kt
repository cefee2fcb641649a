/*
 * Looks up a card by bank product id among all supported cards and, on a match, writes its
 * analytics parameters into the shared storage. When no card matches, the storage is left as it
 * was. The chain ends in toCompletableIgnoreError, so callers get only a Completable and never the
 * card itself.
 */
package com.zalsavel.feature.cardactivation.analytics.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.cardactivation.analytics.domain.entity.CardActivationParameters
import com.zalsavel.legacy.data.utils.toCompletableIgnoreError
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import com.zalsavel.legacy.model.other.LegacyPaymentSystem
import io.reactivex.Completable
import javax.inject.Inject

class StoreAnalyticsDataInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val cardActivationAnalyticsStorage: CardActivationAnalyticsStorage
) {

    operator fun invoke(bankProductId: String): Completable {
        return cardRepository.allSupportedCards()
            .map { cards -> findCardAndStore(bankProductId, cards) }
            .toCompletableIgnoreError()
    }

    /**
     * Only the first card with an equal bankProductId is stored, even if several match.
     */
    private fun findCardAndStore(bankProductId: String, cards: List<Card>): Card? {
        return cards.firstOrNull { it.bankProductId == bankProductId }
            ?.also(::storeAnalyticsData)
    }

    private fun storeAnalyticsData(card: Card) {
        // Only virtual cards are labelled "virtual"; every other card is "physical".
        val plasticType = if (card.isVirtual) "virtual" else "physical"
        // Any card that is not a DebitCard is labelled "credit".
        val cardType = if (card is DebitCard) "debit" else "credit"
        // Joins the labels with underscores; for example, a physical debit card gives "debit_"
        // followed by the payment system's rawValue, then "_physical".
        val analyticsFriendlyAnalyticsActivatedCard =
            cardType + "_" + card.paymentSystem.rawValue + "_" + plasticType

        // Replaces any earlier parameters. The title fills both cardTitle and productName, and
        // paySystem uses the display name below rather than rawValue.
        cardActivationAnalyticsStorage.cardActivationParameters = CardActivationParameters(
            cardTitle = card.title,
            cardType = cardType,
            tariff = card.tariff.name,
            plasticTypeCode = plasticType,
            productName = card.title,
            paySystem = card.paymentSystem.paymentSystemName,
            currency = card.money.currency.name,
            analyticsActivatedCard = analyticsFriendlyAnalyticsActivatedCard
        )
    }

    /**
     * The when has no else branch, so every enum constant needs a case here; NONE yields an empty
     * string.
     */
    private val LegacyPaymentSystem.paymentSystemName: String
        get() = when (this) {
            LegacyPaymentSystem.VISA -> "Visa"
            LegacyPaymentSystem.MASTERCARD -> "Mastercard"
            LegacyPaymentSystem.MAESTRO -> "Maestro"
            LegacyPaymentSystem.MIR -> "МИР"
            LegacyPaymentSystem.NONE -> ""
        }
}
