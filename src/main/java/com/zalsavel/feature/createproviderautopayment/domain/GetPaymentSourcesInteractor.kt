/*
 * Lists the payment sources for a category. It loads the user's bank products and the sources
 * mappings for that category, then lets SourcesAndDestinations derive the sources from both. The
 * combined result is wrapped in LcenState and scheduled with the injected scheduler.
 */
package com.zalsavel.feature.createproviderautopayment.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.createproviderautopayment.data.CreateProviderAutopaymentRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetPaymentSourcesInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val createProviderAutopaymentRepository: CreateProviderAutopaymentRepository,
    private val bankProductsRepository: BankProductsRepository
) {

    operator fun invoke(paymentCategoryId: String?): Observable<LcenState<List<SchemeSource>>> {
        // Single.zip waits for both requests and builds the list only when both succeed; if either
        // fails, the zip fails and no sources are produced. A null paymentCategoryId is forwarded
        // to the mappings request as is.
        return Single.zip(
            bankProductsRepository.getProducts(),
            createProviderAutopaymentRepository.getSourcesMappings(paymentCategoryId),
            { products, mappings ->
                SourcesAndDestinations(products, mappings).sources
            },
        )
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
