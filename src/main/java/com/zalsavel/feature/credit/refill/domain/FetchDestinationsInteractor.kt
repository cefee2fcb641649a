/*
 * Loads destination products for a source, keeps those whose sourceId equals destinationId, and
 * emits the list as an Lcen state stream scheduled with scheduleIoToUi.
 */
package com.zalsavel.feature.credit.refill.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.extensions.filterList

import io.reactivex.Observable

import javax.inject.Inject

class FetchDestinationsInteractor @Inject constructor(
    private val repository: CreditRefillRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(
        sourceId: String,
        destinationId: String
    ): Observable<LcenState<List<BankProduct>>> {

        // The filter compares each product's sourceId field with destinationId. Products that do
        // not match are dropped, which can leave an empty list.
        val fetchDestinationsObservable = repository.fetchDestinations(sourceId, true)
            .filterList { product ->
                product.sourceId == destinationId
            }
            .toLcenEventObservable()

        return fetchDestinationsObservable.scheduleIoToUi(scheduler)
    }
}
