/*
 * Fetches organization suggestions for a query and exposes them as LcenState events. The
 * repository call runs on I/O and results arrive on the UI thread.
 */
package com.zalsavel.feature.offers.form.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class SearchOrganizationInteractor @Inject constructor(
    private val offerFormRepository: OfferFormRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * count defaults to 5 and is passed to the repository with the query. Unlike address search,
     * no errorIfEmpty step is applied here.
     */
    operator fun invoke(query: String, count: Int = 5): Observable<LcenState<List<SuggestOrganization>>> {
        return offerFormRepository
            .getSuggestOrganizations(query, count)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
