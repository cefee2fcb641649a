/*
 * Resolves the source and destination bank products for a metal operation and derives their
 * currency pair. Both lookups are combined with Single.zip. The destination list is requested for
 * the chosen source id. A failure in either lookup fails the combined result.
 */
package com.zalsavel.feature.metaloperations.domain.utils

import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.metaloperations.domain.MetalOperationsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Single

fun fetchSource(
    repository: MetalOperationsRepository,
    sourceId: String,
    operation: MetalOperation
): Single<BankProduct> = repository.fetchSources(operation, false)
    .map { products -> products.first { it.sourceId == sourceId } }

fun fetchDestination(
    repository: MetalOperationsRepository,
    sourceId: String,
    destinationId: String,
    operation: MetalOperation
): Single<BankProduct> = repository.fetchDestinations(sourceId, operation, false)
    .map { products -> products.first { it.sourceId == destinationId } }

fun fetchSourceAndDestination(
    repository: MetalOperationsRepository,
    sourceId: String,
    destinationId: String,
    operation: MetalOperation
): Single<Pair<BankProduct, BankProduct>> = Single.zip(
    fetchSource(repository, sourceId, operation),
    fetchDestination(repository, sourceId, destinationId, operation),
    zipToPair()
)

fun getCurrencyPair(
    repository: MetalOperationsRepository,
    sourceId: String,
    destinationId: String,
    operation: MetalOperation
): Single<CurrencyPair> = fetchSourceAndDestination(repository, sourceId, destinationId, operation)
    .map { (source, destination) ->
        CurrencyPair(source.currency.fromLegacyCurrencyDomainMapper(), destination.currency.fromLegacyCurrencyDomainMapper())
    }
