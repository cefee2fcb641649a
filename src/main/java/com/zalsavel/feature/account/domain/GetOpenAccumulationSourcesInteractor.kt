/*
 * Builds the list of bank products that can act as sources. It pairs the user's products with the
 * source mappings from AccountRepository, lets SourcesAndDestinations derive the scheme sources,
 * and then keeps only each source's product.
 */
package com.zalsavel.feature.account.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Single
import javax.inject.Inject

class GetOpenAccumulationSourcesInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val accountRepository: AccountRepository,
    private val bankProductsRepository: BankProductsRepository
) {

    /**
     * zipWith waits for both Singles. It combines them only when both succeed, and an error from
     * either fails the result.
     */
    private fun loadSources(): Single<List<SchemeSource>> = bankProductsRepository.getProducts()
        .zipWith(
            accountRepository.getSourcesMappings(),
            ::combineSources
        )

    /**
     * Each call builds a new SourcesAndDestinations and returns its sources.
     */
    private fun combineSources(
        products: List<BankProduct>,
        mappings: List<Source>
    ): List<SchemeSource> = SourcesAndDestinations(products, mappings).sources

    /**
     * The products come out in the same order as the scheme sources. The io-to-ui scheduling is
     * applied to the whole chain, including both loads.
     */
    operator fun invoke(): Single<List<BankProduct>> =
        loadSources()
            .map { it.map(SchemeSource::product) }
            .scheduleIoToUi(scheduler)

}
