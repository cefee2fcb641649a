/*
 * Serves the offers list from a local cache and loads from the network only when asked to skip the
 * cache or when the cache is empty. A load fetches profitable offers and maps them to domain
 * offers. If any offer has DONE status, it also fetches bank products to fill in the display name
 * of each done offer's chosen source. A successful load overwrites the storage, and offersLive
 * streams from that same storage.
 */
package com.zalsavel.feature.offers.list.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.domain.entity.offer.OfferSettings
import com.zalsavel.feature.data.storage.offer.OffersListStorage
import com.zalsavel.feature.offers.details.domain.domainMapper
import com.zalsavel.feature.offers.list.domain.OffersListRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

internal class OffersListDataRepository @Inject constructor(
    private val api: Api,
    private val storage: OffersListStorage,
    private val productsRepository: BankProductsRepository
) : OffersListRepository {

    override fun offers(skipCache: Boolean): Single<List<DetailedOffer>> {
        // Deferring moves the cache check to subscription time, so a Single created early still
        // acts on the cache as it is when subscribed.
        return Single.defer { offersSource(skipCache) }
    }

    override fun offersLive(): Observable<List<DetailedOffer>> {
        return storage.allLive
    }

    override fun fetchOffers(skipCache: Boolean): Completable {
        return Completable.defer { fetchOffersSource(skipCache) }
    }

    override fun clear() {
        storage.clear()
    }

    private fun offersSource(skipCache: Boolean): Single<List<DetailedOffer>> {
        return if (skipCache || storage.isEmpty) {
            // Storage is written only on success, so a failed load keeps the previous contents.
            loadOffers().doOnSuccess { storage.setAll(it) }
        } else {
            Single.just(storage.all)
        }
    }

    private fun fetchOffersSource(skipCache: Boolean): Completable {
        return if (skipCache || storage.isEmpty) {
            // Unlike offersSource, the loaded list is not emitted. Callers read it afterwards from
            // storage or through offersLive.
            loadOffers().flatMapCompletableAction { storage.setAll(it) }
        } else {
            Completable.complete()
        }
    }

    private fun loadOffers(): Single<List<DetailedOffer>> {
        return api.getProfitableOffers()
            .convert()
            .map { it.map(::domainMapper) }
            .flatMap(::withProductSettings)
    }

    private fun withProductSettings(offers: List<DetailedOffer>): Single<List<DetailedOffer>> {
        // Products are requested only when at least one offer is DONE, because only those offers
        // get a source name. A list with no DONE offers returns unchanged, with no extra request.
        val needProduct = offers.any { it.groupStatus == DetailedOffer.GroupStatusOffer.DONE }
        return if (!needProduct) {
            Single.just(offers)
        } else {
            productsRepository.getProductsForOffer()
                .zipWith(Single.just(offers), zipToPair())
                .map(::applySettings)
        }
    }

    /**
     * Мы знаем указанный пользователем продукт, известен только его идентификатор в [OfferSettings.source].
     * Но нужно отобразить его имя, поэтому ищем продукт в списке продуктов
     * для заполнения данных.
     */
    private fun applySettings(pair: Pair<List<BankProduct>, List<DetailedOffer>>): List<DetailedOffer> {
        val (products, offers) = pair

        return offers.map { offer ->
            if (offer.offerSettings != null && offer.groupStatus == DetailedOffer.GroupStatusOffer.DONE) {
                offer.copy(
                    offerSettings = offer.offerSettings?.withSourceName(products)
                )
            } else {
                offer
            }
        }
    }

    private fun OfferSettings.withSourceName(productList: List<BankProduct>): OfferSettings {
        // Cards are compared by cardId and all other products by sourceId, against the id of the
        // offer's chosen source.
        val product = productList.find { product ->
            source?.id == if (product is Card) product.cardId else product.sourceId
        }

        val sourceTitle = when {
            product == null -> null
            // For example, a card titled "Gold" with number part "1234" becomes "Gold 1234".
            product is Card -> "${product.title} ${product.cardNumberPart}"
            else -> product.title
        }

        // When no product matches, the title is an empty string rather than null.
        return copy(sourceTitle = sourceTitle ?: "")
    }
}
