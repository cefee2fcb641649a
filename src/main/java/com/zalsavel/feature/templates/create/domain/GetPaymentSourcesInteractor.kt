/*
 * Builds the list of payment sources for a payment category by joining the bank products with the
 * repository's source mappings for that category. Single.zip combines both results,
 * SourcesAndDestinations picks the sources out of them, and the list is wrapped as a load-state
 * stream on the io-to-ui schedule.
 */
package com.zalsavel.feature.templates.create.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.templates.create.data.CreateTemplateRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetPaymentSourcesInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val createTemplateRepository: CreateTemplateRepository,
    private val bankProductsRepository: BankProductsRepository
) {

    operator fun invoke(paymentCategoryId: String?): Observable<LcenState<List<SchemeSource>>> {
        // zip emits only when both singles succeed, and if either one fails the whole result
        // fails. A null category id is passed to the mapping lookup unchanged.
        val single = Single.zip(
            bankProductsRepository.getProducts(),
            createTemplateRepository.getSourcesMappings(paymentCategoryId),
            BiFunction { products, mappings ->
                SourcesAndDestinations(products, mappings).sources
            }
        )
        return single.toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
