/*
 * Resolves a transfer's source and destination products from repository lists and turns them into
 * a currency pair. fetchSource and fetchDestination each load a list with the flag false and keep
 * the product whose sourceId matches the given id. fetchSourceAndDestination zips those two
 * Singles, and getCurrencyPair maps the pair's legacy currencies to domain currencies.
 */
package com.zalsavel.feature.metalaccount.domain.operations

import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.metalaccount.domain.MetalOperationsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Single

/**
 * first throws NoSuchElementException when nothing matches, which makes the mapped Single fail;
 * destinations are matched on their sourceId field as well.
 */
private fun findDestinationProduct(destinationId: String, destinations: List<BankProduct>) =
    destinations.first { it.sourceId == destinationId }

private fun findSourceProduct(sourceId: String, sources: List<BankProduct>) =
    sources.first { it.sourceId == sourceId }

fun fetchSource(
    repository: MetalOperationsRepository,
    sourceId: String,
    operation: MetalOperation
): Single<BankProduct> =
    repository
        .fetchSources(operation, false)
        .map { findSourceProduct(sourceId, it) }

fun fetchDestination(
    repository: MetalOperationsRepository,
    sourceId: String,
    destinationId: String,
    operation: MetalOperation
): Single<BankProduct> =
    repository
        .fetchDestinations(sourceId, operation, false)
        .map { findDestinationProduct(destinationId, it) }

/**
 * The zipped Single fails if either lookup fails, and on success it emits the products in (source,
 * destination) order.
 */
fun fetchSourceAndDestination(
    repository: MetalOperationsRepository,
    sourceId: String,
    destinationId: String,
    operation: MetalOperation
): Single<Pair<BankProduct, BankProduct>> =
    Single.zip(
        fetchSource(repository, sourceId, operation),
        fetchDestination(repository, sourceId, destinationId, operation),
        zipToPair(),
    )

/**
 * first supplies the source currency and second the destination currency, so CurrencyPair follows
 * the order set by the zip.
 */
private fun Pair<BankProduct, BankProduct>.toCurrencyPair(): CurrencyPair {
    val source = first.currency.fromLegacyCurrencyDomainMapper()
    val destination = second.currency.fromLegacyCurrencyDomainMapper()
    return CurrencyPair(source, destination)
}

fun getCurrencyPair(
    repository: MetalOperationsRepository,
    sourceId: String,
    destinationId: String,
    operation: MetalOperation
): Single<CurrencyPair> =
    fetchSourceAndDestination(repository, sourceId, destinationId, operation)
        .map(Pair<BankProduct, BankProduct>::toCurrencyPair)
