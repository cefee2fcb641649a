/*
 * Lists the bank products that can fund a refill for a given partner and delivers them as an
 * Observable of LcenState.
 */
package com.zalsavel.feature.investment.refill.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.refill.domain.mapper.toOperationType
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import javax.inject.Inject

class GetInvestmentRefillSourcesInteractor @Inject constructor(
    private val repository: InvestmentsRepository,
    private val bankProductsRepository: BankProductsRepository,
    private val threadScheduler: ThreadScheduler,
) {
    operator fun invoke(partner: InvestmentPartner): Observable<LcenState<List<BankProduct>>> {
        // For each emission of products, the partner's source and destination mappings are
        // requested and combined with those products; only the sources survive.
        return bankProductsRepository.getProducts()
            .flatMap { products ->
                repository.getSourcesAndDestinationsMappings(
                    partner.toOperationType(
                        flipperPointIsEnabled(Features.investmentRefillMultiCurrencyFeature),
                    )
                ).map { sourcesAndDestinations ->
                    SourcesAndDestinations(products, sourcesAndDestinations).sources
                        .map {
                            // Only the BankProduct of each source is kept, so any other data on
                            // the source entries is dropped here.
                            it.product
                        }
                }
            }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
