/*
 * Connects the card network APIs to the local card, credit-details and delivery-info storages.
 * Reads come as live streams from storage. Fetch and mutation calls go to the API and write the
 * result back, so anyone observing those streams sees the change. Most mutations first take the
 * stored Card for a bankProductId with firstOrError and use its cardId or bankProductId in the
 * request. Fetches skip the network when storage already holds the data, unless forced.
 * Single-card fetches also update the session cardsCache.
 */
package com.zalsavel.feature.card.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.card.data.network.CardApi
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfo
import com.zalsavel.feature.card.domain.entity.CardNumberCheck
import com.zalsavel.feature.card.domain.entity.CostOfServiceConditions
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsStorage
import com.zalsavel.legacy.data.entity.network.bankproduct.card.rename.RenameCardRequest
import com.zalsavel.legacy.data.entity.network.bankproduct.card.status.CardChangeStatusRequest
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.storage.ProductCache
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CardStatus
import com.zalsavel.legacy.model.other.LegacyPaymentSystem
import com.zalsavel.library.extensions.filterList
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

internal class CardDataRepository
@Inject constructor(
        sessionStorage: InMemorySessionStorage,
        private val cardsStorage: CardsStorage,
        private val creditCardDetailsStorage: CreditCardDetailsStorage,
        private val cardDeliveryInfoStorage: CardDeliveryInfoStorage,
        private val api: Api,
        private val cardApi: CardApi
) : CardRepository {

    // The session-wide card cache; in this class only storeCard updates it and fetchAllCards(true)
    // clears it.
    private val cardsCache: ProductCache<Card> = sessionStorage.cardsCache

    private fun saveCreditCardDetails(bankProductId: String, details: CreditCardDetails) {
        creditCardDetailsStorage.set(bankProductId, details)
    }

    // Needs the card to be in cardsStorage already, because the request is built from its cardId
    // rather than from bankProductId.
    override fun renameCard(bankProductId: String, newName: String): Completable = card(bankProductId)
            .firstOrError()
            .flatMapCompletable { renameCardCompletable(newName, bankProductId, it) }

    // The converted response is used as the new title, and the renamed copy is stored under the
    // bankProductId the caller passed.
    private fun renameCardCompletable(newName: String, bankProductId: String, card: Card): Completable = cardApi.renameCard(RenameCardRequest(card.cardId, newName))
            .convert()
            .map { setTitle(card, it) }
            .flatMapCompletableAction { newCard ->
                cardsStorage.set(bankProductId, newCard)
            }

    override fun card(bankProductId: String): Observable<Card> = cardsStorage.getLive(bankProductId)

    override fun allCards(): Observable<List<Card>> = cardsStorage.getAllLive()

    // Names a copy of the card (as withStatus copies it), so that the screens holding the stored card get a new one.
    private fun setTitle(card: Card, title: String): Card {
        return card.withStatus(card.status).apply { this.title = title }
    }

    override fun allSupportedCards(): Observable<List<Card>> = filterSupportedCards(cardsStorage.getAllLive())

    override fun allSupportedCardsSingle(): Single<List<Card>> = filterSupportedCardsSingle(cardsStorage.getAll())

    override fun allSupportedCardsSorted(putDebitCardsFirst: Boolean): Observable<List<Card>>
            = filterSupportedCards(cardsStorage.getAllSortedLive(putDebitCardsFirst))

    private fun filterSupportedCards(cards: Observable<List<Card>>): Observable<List<Card>> {
        // A card passes only if its status is listed in supportedStatuses and its payment system
        // is not NONE; for example, a BLOCKED card with NONE is dropped.
        return cards.filterList { it.status in supportedStatuses && it.paymentSystem != LegacyPaymentSystem.NONE }
    }

    // Same predicate as filterSupportedCards, applied to a one-shot Single list instead of a live
    // stream.
    private fun filterSupportedCardsSingle(cards: Single<List<Card>>): Single<List<Card>> {
        return cards.filterList { it.status in supportedStatuses && it.paymentSystem != LegacyPaymentSystem.NONE }
    }

    override fun cardById(bankProductId: String): Single<Card> = card(bankProductId).firstOrError()

    // defer makes the storage check run at subscription time rather than when fetchCard is called.
    override fun fetchCard(bankProductId: String, skipCache: Boolean): Completable = Completable.defer { fetchCardCompletable(bankProductId, skipCache) }

    override fun fetchAllCards(forceUpdate: Boolean): Completable {
        // This clear happens at once, before and even without any subscription to the returned
        // Completable.
        if (forceUpdate) cardsCache.clear()
        return Completable.defer { fetchAllCardsCompletable(forceUpdate) }
    }

    private fun fetchAllCardsCompletable(force: Boolean): Completable {
        // Goes to the network only when forced or when nothing is stored yet; the whole fetched
        // list goes to setAll, and cardsCache is not touched here.
        return if (force || cardsStorage.isEmpty()) {
            api.getCards().convert()
                    .flatMapCompletableAction { cards ->
                        cardsStorage.setAll(cards)
                    }
        } else {
            Completable.complete()
        }
    }

    private fun fetchCardCompletable(bankProductId: String, force: Boolean): Completable {
        // When the card is already stored and not forced, this completes without a request;
        // otherwise the fetched card is written to both storage and cache.
        return if (!force && cardsStorage.contains(bankProductId)) {
            Completable.complete()
        } else {
            cardApi.getCard(bankProductId)
                    .convert()
                    .doOnSuccess { newCard ->
                        storeCard(bankProductId, newCard)
                    }
                    .ignoreElement()
        }
    }

    private fun storeCard(bankProductId: String, newCard: Card) {
        cardsStorage.set(bankProductId, newCard)
        cardsCache.update(newCard)
    }

    override fun fetchCostOfServiceConditions(bankProductId: String): Single<CostOfServiceConditions> =
            cardApi.getCardCostOfService(bankProductId).convert()

    // skipCache becomes the force flag; the stored card is resolved first because details are
    // requested by cardId but stored by bankProductId.
    override fun fetchCreditCardDetails(bankProductId: String, skipCache: Boolean): Completable {
        return card(bankProductId)
                .firstOrError()
                .flatMapCompletable { card -> fetchCreditCardDetailsCompletable(skipCache, bankProductId, card) }
    }

    private fun fetchCreditCardDetailsCompletable(force: Boolean, bankProductId: String, card: Card): Completable {
        return if (!force && creditCardDetailsStorage.contains(bankProductId)) {
            Completable.complete()
        } else {
            api.getCreditCardDetails(card.cardId)
                    .convert()
                    .map { it.first() }
                    .flatMapCompletableAction { details ->
                        creditCardDetailsStorage.set(bankProductId, details)
                    }
        }
    }

    override fun getCreditCardDetails(bankProductId: String, skipCache: Boolean): Single<CreditCardDetails> = card(bankProductId)
            .firstOrError()
            .flatMap { card -> getCreditCardDetailsSingle(skipCache, bankProductId, card) }

    private fun getCreditCardDetailsSingle(force: Boolean, bankProductId: String, card: Card): Single<CreditCardDetails> {
        return if (!force && creditCardDetailsStorage.contains(bankProductId)) {
            // A storage hit is returned directly; the value is read when the card emits, not when
            // subscribed again.
            Single.just(creditCardDetailsStorage.get(bankProductId))
        } else {
            api.getCreditCardDetails(card.cardId)
                    .convert()
                    .map { it.first() }
                    .doOnSuccess { saveCreditCardDetails(bankProductId, it) }
        }
    }

    override fun creditCardDetails(bankProductId: String): Observable<CreditCardDetails> = creditCardDetailsStorage.getLive(bankProductId)

    // Blocking sets BLOCKED_AT_INTERNET_BANK, and unblocking below sets NORMAL.
    override fun blockCard(bankProductId: String, superToken: String?): Completable =
            changeCardStatus(bankProductId, CardStatus.BLOCKED_AT_INTERNET_BANK, superToken)

    override fun unblockCard(bankProductId: String, superToken: String?): Completable =
            changeCardStatus(bankProductId, CardStatus.NORMAL, superToken)

    private fun changeCardStatus(bankProductId: String, status: CardStatus, superToken: String?): Completable {
        val request = CardChangeStatusRequest(status)
        // A null superToken stays null; otherwise it is wrapped by NetworkConstants.superToken
        // before being sent.
        val superTokenValue = superToken?.let { NetworkConstants.superToken(it) }
        return cardsStorage.getLive(bankProductId)
                .firstOrError()
                .flatMapCompletable { changeStatusCompletable(request, superTokenValue, bankProductId, it) }
    }

    private fun changeStatusCompletable(request: CardChangeStatusRequest, superTokenValue: String?, bankProductId: String, card: Card): Completable {
        // The request uses the stored card's own bankProductId, while the result is stored under
        // the parameter key; the status the server returns is applied to a copy made by
        // withStatus.
        return cardApi.changeCardStatus(card.bankProductId, request, superTokenValue)
                .convert()
                .map { card.withStatus(it) }
                .flatMapCompletableAction { newCard ->
                    cardsStorage.set(bankProductId, newCard)
                }
    }

    // Pass-through check with nothing stored; note that numberPart goes first in the API call.
    override fun checkCardNumberPart(bankProductId: String, numberPart: String): Single<CardNumberCheck> {
        return cardApi.checkCardNumberPart(numberPart, bankProductId)
                .convert()
    }

    // On success the info is also pushed to cardDeliveryInfoStorage, so its live stream updates,
    // and it is still returned to the caller.
    override fun getCardDeliveryInfo(): Single<CardDeliveryInfo> {
        return cardApi.getCardDeliveryInfo()
                .convert()
                .doOnSuccess { info ->
                    storeCardDeliveryInfo(info)
                }
    }

    private fun storeCardDeliveryInfo(info: CardDeliveryInfo) {
        info.let { cardDeliveryInfoStorage.put(it) }
    }
}
