/*
 * Combines the user's bank products with the source mappings for a payment category into the list
 * of sources a payment can be taken from, and wraps it in LcenState events. The zip waits for both
 * repository Singles, and an error from either one ends the zip with that error before the state
 * conversion.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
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
    private val paymentSchemeRepository: PaymentSchemeRepository,
    private val bankProductsRepository: BankProductsRepository,
) {

    operator fun invoke(paymentCategoryId: String?): Observable<LcenState<List<SchemeSource>>> {
        // The sources list comes from SourcesAndDestinations, which receives the products and
        // mappings together. A null category id is passed to the repository unchanged.
        return Single.zip(
            bankProductsRepository.getProducts(),
            paymentSchemeRepository.getSourcesMappings(paymentCategoryId = paymentCategoryId),
        ) { bankProduct, sourcesMappings ->
            SourcesAndDestinations(bankProduct, sourcesMappings).sources
        }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
