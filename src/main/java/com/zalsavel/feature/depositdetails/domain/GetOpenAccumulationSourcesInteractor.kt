/*
 * Produces the bank products that can act as transfer sources. It zips the full product list with
 * the repository's source mappings, lets SourcesAndDestinations pair them into SchemeSource
 * entries, and maps each entry to its product. Unlike GetDepositCloseDestinationsInteractor, it
 * filters by no contract, so every source is returned.
 */
package com.zalsavel.feature.depositdetails.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetOpenAccumulationSourcesInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val depositRepository: DepositDetailsRepository,
    private val bankProductsRepository: BankProductsRepository
) {

    operator fun invoke() = loadSources()
        .map { list ->
            list.map { it.product }
        }
        .scheduleIoToUi(scheduler)


    /**
     * No scheduler is applied here; invoke applies it. If either request fails, zip fails with
     * that error.
     */
    private fun loadSources() =
        Single.zip(
            bankProductsRepository.getProducts(),
            depositRepository.getSourcesMappings(),
            BiFunction<List<BankProduct>, List<Source>, List<SchemeSource>> { bankProducts, mappings ->
                combineSources(bankProducts, mappings)
            }
        )

    /**
     * The order and contents of the result follow SourcesAndDestinations.sources as built from
     * these two lists.
     */
    private fun combineSources(bankProducts: List<BankProduct>, mappings: List<Source>): List<SchemeSource> {
        return SourcesAndDestinations(bankProducts, mappings).sources
    }
}
