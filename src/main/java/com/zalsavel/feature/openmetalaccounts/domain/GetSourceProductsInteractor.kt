/*
 * Produces the bank products the client can pay from when opening a metal account. It zips the
 * client's existing products with the available metal source products and lets
 * SourcesAndDestinations derive the sources. Each source is then unwrapped to its BankProduct, and
 * the list is emitted as LcenState events through scheduleIoToUi.
 */
package com.zalsavel.feature.openmetalaccounts.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.openmetalaccounts.domain.data.MetalSourceRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Interactor for fetching source products related data
 */
class GetSourceProductsInteractor @Inject constructor(
    private val productRepository: BankProductsRepository,
    private val metalSourceRepository: MetalSourceRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<LcenState<List<BankProduct>>> {

        // Both repository calls must succeed before the BiFunction runs. How existing products are
        // matched against available sources is decided inside SourcesAndDestinations; this code
        // only reads its sources list. The following map replaces each Source with its product,
        // keeping order.
        val sourceProductSingle =
            Single.zip(
                productRepository.getProducts(),
                metalSourceRepository.getMetalSourceProducts(),
                BiFunction { existingProducts: List<BankProduct>,
                             availableProducts: List<Source> ->
                    SourcesAndDestinations(existingProducts, availableProducts)
                        .sources
                }
            )
                .map { list -> list.map { it.product } }
                .toLcenEventObservable()

        // Scheduling wraps the already converted Observable, so both repository calls and the
        // conversion run under it.
        return sourceProductSingle
            .scheduleIoToUi(threadScheduler)
    }
}
