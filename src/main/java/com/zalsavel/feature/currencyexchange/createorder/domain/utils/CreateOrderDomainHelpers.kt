/*
 * Resolves two bank products by id from the repository's source list and combines them, either as
 * a raw pair or as a pair of domain currencies. Each product is fetched through its own
 * fetchSources call without refresh. The zip emits only when both lookups succeed, so one missing
 * id fails the whole result.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain.utils

import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.currencyexchange.createorder.domain.CurrencyExchangeCreateOrderRepository
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Single
import kotlin.Pair

private fun fetchProductBySourceId(
    repository: CurrencyExchangeCreateOrderRepository,
    sourceId: String,
    refresh: Boolean = false,
): Single<BankProduct> = repository
    .fetchSources(refresh)
    .map { findProductBySourceId(sourceId, it) }

/**
 * Takes the first product whose sourceId matches, so duplicates resolve to the earliest entry; no
 * match throws NoSuchElementException, which the surrounding map turns into an error of the
 * Single.
 */
private fun findProductBySourceId(sourceId: String, list: List<BankProduct>): BankProduct =
    list.first { it.sourceId == sourceId }

private fun Pair<BankProduct, BankProduct>.toCurrencyPair(): CurrencyPair =
    CurrencyPair(
        first.currency.fromLegacyCurrencyDomainMapper(),
        second.currency.fromLegacyCurrencyDomainMapper()
    )

/**
 * The destination id is also matched against each product's sourceId field; the pair keeps source
 * first and destination second.
 */
fun fetchSourceAndDestination(
    repository: CurrencyExchangeCreateOrderRepository,
    sourceId: String,
    destinationId: String,
): Single<Pair<BankProduct, BankProduct>> =
    Single.zip(
        fetchProductBySourceId(repository, sourceId),
        fetchProductBySourceId(repository, destinationId),
        zipToPair()
    )

fun getCurrencyPair(
    repository: CurrencyExchangeCreateOrderRepository,
    sourceId: String,
    destinationId: String
): Single<CurrencyPair> = fetchSourceAndDestination(
    repository = repository,
    sourceId = sourceId,
    destinationId = destinationId
).map { it.toCurrencyPair() }
