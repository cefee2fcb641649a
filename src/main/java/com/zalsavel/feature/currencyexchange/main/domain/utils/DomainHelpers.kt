/*
 * Finds bank products by id in the repository's source list and combines a source and a
 * destination product into a product pair or a currency pair, all as Rx Singles.
 */
package com.zalsavel.feature.currencyexchange.main.domain.utils

import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.currencyexchange.main.domain.CurrencyExchangeRepository
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.rx.zipToPair

import io.reactivex.Single

/**
 * Emits the first product whose sourceId matches. If none matches, first throws
 * NoSuchElementException and the Single fails.
 */
private fun fetchSourceProduct(
    currencyExchangeRepository: CurrencyExchangeRepository,
    id: String,
    preferential: Boolean = false
): Single<BankProduct> =
    currencyExchangeRepository.fetchSources(preferential).map { list ->
        list.first { it.sourceId == id }
    }

private fun Pair<BankProduct, BankProduct>.toCurrencyPair(): CurrencyPair =
    CurrencyPair(this.first.currency.fromLegacyCurrencyDomainMapper(), this.second.currency.fromLegacyCurrencyDomainMapper())

/**
 * Both ids are searched in the non-preferential source list, and zip emits only after both lookups
 * succeed.
 */
fun fetchSourceAndDestination(repository: CurrencyExchangeRepository, sourceId: String, destinationId: String): Single<Pair<BankProduct, BankProduct>> = Single.zip(
    fetchSourceProduct(repository, sourceId),
    fetchSourceProduct(repository, destinationId),
    zipToPair()
)

/**
 * The pair's first currency comes from the source product and the second from the destination
 * product.
 */
fun getCurrencyPair(repository: CurrencyExchangeRepository, sourceId: String, destinationId: String): Single<CurrencyPair> = fetchSourceAndDestination(
    repository,
    sourceId = sourceId,
    destinationId = destinationId
).map { it.toCurrencyPair() }
