/*
 * Loads all bank products together with the source mappings and returns the product of every
 * source those mappings produce. Unlike the destinations lookup, no contract filter is applied, so
 * the full source list reaches the caller. Thread scheduling happens once, in invoke.
 */
package com.zalsavel.feature.closedeposit.domain

import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetOpenAccumulationSourcesInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val depositRepository: CloseDepositRepository,
    private val bankProductsRepository: BankProductsRepository
) {

    operator fun invoke(): Single<List<BankProduct>> {
        return loadSources()
            .map { schemes -> schemes.map { it.product } }
            .scheduleIoToUi(scheduler)
    }

    private fun loadSources(): Single<List<SchemeSource>> {
        // zipWith waits for both the product list and the source mappings; if either request
        // fails, the result fails.
        return bankProductsRepository
            .getProducts()
            .zipWith(
                depositRepository.getSourcesMappings(),
                BiFunction(this::combineSources)
            )
    }

    private fun combineSources(
        products: List<BankProduct>,
        mappings: List<Source>
    ): List<SchemeSource> {
        val sourcesAndDestinations = SourcesAndDestinations(products, mappings)
        // Every source built from the join is returned in the order SourcesAndDestinations gives
        // it, with no filtering here.
        return sourcesAndDestinations.sources
    }
}
