/*
 * Exposes the full list of product catalogs from the repository as an LcenState stream that runs
 * on IO and is delivered on the UI thread.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.product

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.uk.UkProductCatalog
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetUkProductCatalogInteractor
@Inject constructor(
        private val repository: UkProductRepository,
        private val threadScheduler: ThreadScheduler
) {
    // Unlike the by-id variant, forceUpdate has no default, so callers must choose; both arguments
    // pass straight to the repository, and the list is emitted unfiltered.
    operator fun invoke(questionnaire: String? = null, forceUpdate: Boolean): Observable<LcenState<List<UkProductCatalog>>> =
            repository.getProductCatalogs(questionnaire, forceUpdate)
                    .toLcenEventObservable()
                    .scheduleIoToUi(threadScheduler)
}
