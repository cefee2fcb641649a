/*
 * Loads the bank products and the close-deposit destination mappings in parallel, then returns the
 * products that the given contract may send its funds to when the deposit is closed.
 * SourcesAndDestinations joins the two lists, and the source whose id equals the contract number
 * supplies the destinations. Thread scheduling is applied both inside loadDestinations and again
 * in invoke.
 */
package com.zalsavel.feature.closedeposit.domain

import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeDestination
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Single
import javax.inject.Inject

class GetDepositCloseDestinationsInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val closeDepositRepository: CloseDepositRepository,
    private val bankProductsRepository: BankProductsRepository
) {

    operator fun invoke(contractNum: String): Single<List<BankProduct>> {
        // Each SchemeDestination is reduced to its BankProduct, so callers see only products and
        // not the scheme wrapper.
        return loadDestinations(contractNum)
            .map { destinations ->
                destinations.map { it.product }
            }
            .scheduleIoToUi(scheduler)
    }

    private fun loadDestinations(contractNum: String): Single<List<SchemeDestination>> {
        // zip emits only after both repository calls succeed; an error from either one fails the
        // whole Single.
        return Single
            .zip(
                bankProductsRepository.getProducts(),
                closeDepositRepository.getDestinations()
            ) { products, mappings ->
                findDestinations(contractNum, products, mappings)
            }
            .scheduleIoToUi(scheduler)
    }

    private fun findDestinations(
        contractNum: String,
        products: List<BankProduct>,
        mappings: List<Source>
    ): List<SchemeDestination> {
        val sourcesAndDestinations = SourcesAndDestinations(products, mappings)
        // An unknown contract number yields an empty list rather than an error; if several sources
        // share the id, find takes the first.
        return sourcesAndDestinations.sources.find { it.id == contractNum }?.destinations
            ?: emptyList()
    }
}
