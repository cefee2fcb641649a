/*
 * Builds RxJava Singles that load the transfer source and destination products from the repository
 * and derive their currency pair. Destinations are the regular destination list merged through
 * zipToOneList with SBP destinations, which are requested only when the SBP internal-transfer
 * feature toggle is on. The source is located by an exact sourceId match; the destination falls
 * back to the first product in the list. fetchSourceAndDestination runs both lookups together, and
 * getCurrencyPair maps the result.
 */
package com.zalsavel.feature.internaltransfer.domain.utils

import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.internaltransfer.domain.InternalTransferRepository
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.rx.zipToOneList
import com.zalsavel.legacy.util.rx.zipToPair
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single

/**
 * When no product matches, the first product is returned instead; an empty list throws
 * NoSuchElementException.
 */
private fun pickDestination(destinationId: String, list: List<BankProduct>): BankProduct {
    return list.find { it.sourceId == destinationId } ?: list.first()
}

/**
 * Throws NoSuchElementException when no product has this sourceId, which fails the Single built in
 * fetchSource.
 */
private fun findSource(sourceId: String, list: List<BankProduct>): BankProduct {
    return list.first { it.sourceId == sourceId }
}

private fun Pair<BankProduct, BankProduct>.toCurrencyPair(): CurrencyPair {
    return CurrencyPair(
        sourceCurrency = fromLegacyCurrencyDomainMapper(first.currency),
        destinationCurrency = fromLegacyCurrencyDomainMapper(second.currency),
    )
}

/**
 * Always reads destinations with skipCache left at its default of false.
 */
internal fun fetchDestination(
    repository: InternalTransferRepository,
    sourceId: String,
    destinationId: String,
): Single<BankProduct> {
    return fetchDestinationsWithSbp(repository, sourceId)
        .map { pickDestination(destinationId, it) }
}

internal fun fetchDestinationsWithSbp(
    repository: InternalTransferRepository,
    sourceId: String,
    skipCache: Boolean = false,
): Single<List<BankProduct>> {
    return Single.zip(
        repository.fetchDestinations(sourceId, skipCache),
        if (flipperPointIsEnabled(Features.sbpInternalTransferFeature)) {
            // An SBP fetch error becomes an empty list so the regular destinations still arrive,
            // while an error from fetchDestinations fails the whole Single.
            repository.fetchSbpDestinations().onErrorReturnItem(emptyList())
        } else {
            Single.just(emptyList())
        },
        zipToOneList(),
    )
}

internal fun fetchSource(
    repository: InternalTransferRepository,
    sourceId: String,
    skipCache: Boolean = false,
): Single<BankProduct> {
    return repository.fetchSources(skipCache).map { findSource(sourceId, it) }
}

internal fun fetchSourceAndDestination(
    repository: InternalTransferRepository,
    sourceId: String,
    destinationId: String,
): Single<Pair<BankProduct, BankProduct>> {
    // Both Singles run, and an error in either one fails the pair; first is the source and second
    // is the destination.
    return Single.zip(
        fetchSource(repository, sourceId),
        fetchDestination(repository, sourceId, destinationId),
        zipToPair(),
    )
}

internal fun getCurrencyPair(
    repository: InternalTransferRepository,
    sourceId: String,
    destinationId: String,
): Single<CurrencyPair> {
    // The pair order sets sourceCurrency from the source product and destinationCurrency from the
    // destination product.
    return fetchSourceAndDestination(repository, sourceId, destinationId)
        .map(Pair<BankProduct, BankProduct>::toCurrencyPair)
}
