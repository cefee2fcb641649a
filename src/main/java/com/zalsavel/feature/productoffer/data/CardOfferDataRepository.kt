/*
 * Serves product offers for cards through the offer API, always using the "card" service segment.
 * productOffers loads the offers, filters them by the client's notes and caches the result in
 * ProductOfferStorage. offer and getOfferItem read only that cache, so they reflect the last
 * successful load until clear empties it. hideProductOffer looks up the stored card, posts the
 * hide request with its account number, and then clears the offer on the locally stored card.
 */
package com.zalsavel.feature.productoffer.data

import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesStorage
import com.zalsavel.feature.productoffer.data.entity.HideProductOfferRequest
import com.zalsavel.feature.productoffer.data.storage.ProductOfferStorage
import com.zalsavel.feature.productoffer.domain.entity.Offer
import com.zalsavel.feature.productoffer.domain.entity.OfferItem
import com.zalsavel.feature.productoffer.domain.entity.Reason
import com.zalsavel.feature.productoffer.domain.repository.ProductOfferRepository
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class CardOfferDataRepository @Inject constructor(
    private val api: ProductOfferApi,
    private val storage: CardsStorage,
    private val clientNotesStorage: InvestmentClientNotesStorage,
    private val productOfferStorage: ProductOfferStorage
) : ProductOfferRepository {

    override val offer: Offer?
        get() = productOfferStorage.getOffer()

    override fun clear() {
        productOfferStorage.clear()
    }

    override fun getOfferItem(code: String): OfferItem? = productOfferStorage.getOfferItem(code)

    override val productOffers: Single<Offer>
        get() = api.getProductOffers("card")
            .convert()
            .map { response ->
                val clientNotes = clientNotesStorage.getClientNotes()
                // Only an explicit true keeps the full response. Null notes or false keep
                // passiveList and replace the second constructor property with an empty list.
                if (clientNotes?.canBeBrokerClient == true) {
                    response
                } else {
                    response.copy(response.passiveList, emptyList())
                }
            }.doOnSuccess { productOfferStorage.setOffer(it) }

    override val reasons: Single<List<Reason>>
        get() = api.getReasons("card").convert()

    override fun hideProductOffer(productId: String, reason: String): Completable =
        storage.getById(productId)
            .flatMap {
                // Cards are identified by account number, and the product id slot is sent as null.
                api.hideProductOffer("card", HideProductOfferRequest(reason, it.accountNumber, null))
            }
            .convertOperationResult()
            .andThen(storage.getById(productId))
            .doOnSuccess {
                // The card is read again only after the hide call succeeds. A CreditCard or
                // DebitCard is stored back as a copy with no offer. Any other type makes
                // checkNotNull throw, which fails the Completable.
                val cardCopy = checkNotNull(
                    (it as? CreditCard)?.copy(offer = null) ?: (it as? DebitCard)?.copy(offer = null)
                )
                storage.set(productId, cardCopy)
            }
            .ignoreElement()
}
