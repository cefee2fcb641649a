/*
 * Fetches address suggestions for a query within one city and exposes them as an Observable of
 * LcenState. The repository stream passes through errorIfEmpty, then toLcenEventObservable, then
 * scheduleIoToUi, in that order.
 */
package com.zalsavel.feature.carddelivery.address.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressSelectionRepository
import com.zalsavel.legacy.data.utils.errorIfEmpty
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class SearchAddressInteractor @Inject constructor(
    private val repository: CardDeliveryAddressSelectionRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * count defaults to 5, so a call that gives only query and cityFiasId passes 5 as the count to
     * the repository.
     */
    operator fun invoke(query: String, cityFiasId: String, count: Int = 5): Observable<LcenState<List<SuggestedAddress>>> {
        // errorIfEmpty is applied before the LCEN wrapping, so whatever it turns an empty
        // repository result into is what toLcenEventObservable receives.
        return repository.getSuggestAddresses(query, cityFiasId, count)
            .errorIfEmpty()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
