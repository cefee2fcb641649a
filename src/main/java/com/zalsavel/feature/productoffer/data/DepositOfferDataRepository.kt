/*
 * Serves product offers for deposits in the same way as the card repository, using the "deposit"
 * service segment. The same client-notes filtering and caching apply. Hiding differs: the product
 * id goes straight into the request with no prior lookup. Only after the server confirms is the
 * deposit read from DepositsStorage and saved back with hasOffer set to false.
 */
package com.zalsavel.feature.productoffer.data

import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesStorage
import com.zalsavel.feature.productoffer.data.entity.HideProductOfferRequest
import com.zalsavel.feature.productoffer.data.storage.ProductOfferStorage
import com.zalsavel.feature.productoffer.domain.entity.Offer
import com.zalsavel.feature.productoffer.domain.entity.OfferItem
import com.zalsavel.feature.productoffer.domain.entity.Reason
import com.zalsavel.feature.productoffer.domain.repository.ProductOfferRepository
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class DepositOfferDataRepository @Inject constructor(
    private val api: ProductOfferApi,
    private val storage: DepositsStorage,
    private val clientNotesStorage: InvestmentClientNotesStorage,
    private val productOfferStorage: ProductOfferStorage
) : ProductOfferRepository {

    override fun clear() {
        productOfferStorage.clear()
    }

    override val offer: Offer?
        get() = productOfferStorage.getOffer()

    override fun getOfferItem(code: String): OfferItem? = productOfferStorage.getOfferItem(code)

    override val productOffers: Single<Offer>
        get() = api.getProductOffers("deposit")
            .convert()
            .map { response ->
                val clientNotes = clientNotesStorage.getClientNotes()
                // The full response is kept only when canBeBrokerClient is exactly true. Missing
                // notes count as false.
                if (clientNotes?.canBeBrokerClient == true) {
                    response
                } else {
                    response.copy(response.passiveList, emptyList())
                }
            }
            .doOnSuccess { productOfferStorage.setOffer(it) }

    override val reasons: Single<List<Reason>>
        get() = api.getReasons("deposit").convert()

    override fun hideProductOffer(productId: String, reason: String): Completable =
        api.hideProductOffer("deposit", HideProductOfferRequest(reason, null, productId))
            .convertOperationResult()
            .andThen(storage.getById(productId))
            .doOnSuccess { storage.set(productId, it.apply { this.hasOffer = false }) }
            .ignoreElement()
}
