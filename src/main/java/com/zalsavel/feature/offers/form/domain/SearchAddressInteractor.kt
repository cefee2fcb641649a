/*
 * Fetches address suggestions for a query and wraps the stream into LcenState events. Work is
 * scheduled on I/O and delivery on the UI thread.
 */
package com.zalsavel.feature.offers.form.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.data.utils.errorIfEmpty
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class SearchAddressInteractor @Inject constructor(
    private val offerFormRepository: OfferFormRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * count defaults to 5 and is passed to the repository together with the query. Unlike
     * organization search, this stream goes through errorIfEmpty before the LcenState conversion.
     */
    operator fun invoke(query: String, count: Int = 5): Observable<LcenState<List<SuggestAddress>>> {
        return offerFormRepository
            .getSuggestAddresses(query, count)
            .errorIfEmpty()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
