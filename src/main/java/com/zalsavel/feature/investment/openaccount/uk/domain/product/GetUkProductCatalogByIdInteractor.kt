/*
 * Fetches the product catalog list from the repository and narrows it to the one catalog whose id
 * matches, then wraps the result as an LcenState stream that runs on IO and is delivered on the UI
 * thread.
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

class GetUkProductCatalogByIdInteractor
@Inject constructor(
        private val repository: UkProductRepository,
        private val threadScheduler: ThreadScheduler
) {
    // Uses first, so an id absent from the list throws NoSuchElementException inside map and turns
    // the stream into an error rather than emitting null; with duplicate ids the earliest entry
    // wins.
    private fun findCatalogById(id: Int, list: List<UkProductCatalog>) = list.first { it.id == id }

    operator fun invoke(
            productCatalogId: Int,
            questionnaire: String? = null,
            forceUpdate: Boolean = false
    ): Observable<LcenState<UkProductCatalog>> = repository.getProductCatalogs(questionnaire, forceUpdate)
            .map { catalogList ->
                findCatalogById(productCatalogId, catalogList)
            }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
