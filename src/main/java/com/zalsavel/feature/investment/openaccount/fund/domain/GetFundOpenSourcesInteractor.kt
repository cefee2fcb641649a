/*
 * Lists the bank products that serve as sources for an INVEST_UK operation, wrapped in LcenState.
 * It loads the bank products first, then fetches the source-and-destination mappings.
 * SourcesAndDestinations picks the sources from both, and each source is unwrapped back to its
 * BankProduct.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository
import com.zalsavel.feature.investment.refill.domain.entity.OperationType
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetFundOpenSourcesInteractor @Inject constructor(
    private val investmentsRepository: InvestmentsRepository,
    private val bankProductsRepository: BankProductsRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<BankProduct>>> =
        bankProductsRepository.getProducts()
            .flatMap(::fetchSourcesForProducts)
            .toLcenEventObservable { it }
            .scheduleIoToUi(threadScheduler)

    private fun fetchSourcesForProducts(
        products: List<BankProduct>
    ): Single<List<BankProduct>> {
        // The mappings request starts only after a product list arrives, so the two loads run one
        // after the other on each emission.
        return investmentsRepository.getSourcesAndDestinationsMappings(OperationType.INVEST_UK)
            .map { mappings ->
                SourcesAndDestinations(products, mappings).sources.map { it.product }
            }
    }
}
