/*
 * Loads the chosen source and destination products from the repository as Rx Singles and derives
 * their currency pair. The destination list is requested for the given source id, and a product is
 * picked by comparing its sourceId with the id that was passed in. The two lookups are zipped, so
 * the result fails if either one fails.
 */
package com.zalsavel.feature.credit.refill.domain.utils

import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.credit.refill.domain.CreditRefillRepository
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.rx.zipToPair

import io.reactivex.Single

fun fetchSource(
    repository: CreditRefillRepository, sourceId: String
): Single<BankProduct> = repository.fetchSources(false)
    .map { products -> products.first { it.sourceId == sourceId } }

fun fetchDestination(
    repository: CreditRefillRepository, sourceId: String, destinationId: String
): Single<BankProduct> = repository.fetchDestinations(sourceId, false)
    .map { products -> products.first { it.sourceId == destinationId } }

fun fetchSourceAndDestination(
    repository: CreditRefillRepository, sourceId: String, destinationId: String
): Single<Pair<BankProduct, BankProduct>> = Single.zip(
    fetchSource(repository, sourceId), fetchDestination(repository, sourceId, destinationId), zipToPair()
)

fun getCurrencyPair(
    repository: CreditRefillRepository, sourceId: String, destinationId: String
): Single<CurrencyPair> = fetchSourceAndDestination(repository, sourceId, destinationId)
    .map { (source, destination) ->
        CurrencyPair(
            sourceCurrency = source.currency.fromLegacyCurrencyDomainMapper(),
            destinationCurrency = destination.currency.fromLegacyCurrencyDomainMapper()
        )
    }
