/*
 * Finds the bank products that a given contract can send funds to. It zips the full product list
 * with the repository's destination mappings and builds SourcesAndDestinations from both. It then
 * picks the source whose id equals the contract number and turns that source's destinations into
 * their products.
 */
package com.zalsavel.feature.depositdetails.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeDestination
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetDepositCloseDestinationsInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val depositRepository: DepositDetailsRepository,
    private val bankProductsRepository: BankProductsRepository
) {

    operator fun invoke(contractNum: String) = loadCloseDestinations(contractNum)
        .map { list ->
            list.map { it.product }
        }
        .scheduleIoToUi(scheduler)


    /**
     * Single.zip waits for both requests and calls the BiFunction once with both lists; if either
     * request fails, the result fails with that error.
     */
    private fun loadCloseDestinations(contractNum: String) =
        Single.zip(
            bankProductsRepository.getProducts(),
            depositRepository.getDestinations(),
            BiFunction<List<BankProduct>, List<Source>, List<SchemeDestination>> { bankProducts, destinations ->
                destinationsForContract(contractNum, bankProducts, destinations)
            }
        )
            .scheduleIoToUi(scheduler)

    private fun destinationsForContract(
        contractNum: String,
        bankProducts: List<BankProduct>,
        destinations: List<Source>
    ): List<SchemeDestination> {
        val sourcesAndDestinations =
            SourcesAndDestinations(bankProducts, destinations)
        // The match is exact id equality against contractNum, and only the first matching source
        // is used.
        val source = sourcesAndDestinations.sources.firstOrNull { it.id == contractNum }
        // If no source matches, or its destinations are null, the caller gets an empty list rather
        // than an error.
        return source?.destinations ?: emptyList()
    }
}
