/*
 * Thin Rx wrappers that find bank products by sourceId through the repository.
 * fetchSourceAndDestination combines the source and destination lookups, and it emits the pair
 * only when both succeed.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain.utils

import com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Single
import kotlin.Pair

internal fun fetchDestinations(
    repository: InternalTransferAutopaymentRepository,
    sourceId: String,
    skipCache: Boolean = false
): Single<List<BankProduct>> = repository.fetchDestinations(
    sourceId = sourceId,
    skipCache = skipCache
)

/**
 * The first call throws when no source has the requested sourceId, so the Single fails with an
 * error rather than emitting null.
 */
internal fun fetchSource(
    repository: InternalTransferAutopaymentRepository,
    sourceId: String,
    skipCache: Boolean = false
): Single<BankProduct> = repository.fetchSources(
    skipCache = skipCache
).map { it.first { product -> product.sourceId == sourceId } }

/**
 * Falls back to the first destination when the id is not found, and errors if the list is empty.
 */
internal fun fetchDestination(
    repository: InternalTransferAutopaymentRepository,
    sourceId: String,
    destinationId: String
): Single<BankProduct> = fetchDestinations(
    repository = repository,
    sourceId = sourceId
).map { products ->
    products.find { it.sourceId == destinationId } ?: products.first()
}

/**
 * Single.zip subscribes to both lookups and fails as soon as either one fails.
 */
internal fun fetchSourceAndDestination(
    repository: InternalTransferAutopaymentRepository,
    sourceId: String,
    destinationId: String
): Single<Pair<BankProduct, BankProduct>> = Single.zip(
    fetchSource(repository, sourceId),
    fetchDestination(repository, sourceId, destinationId),
    zipToPair()
)
