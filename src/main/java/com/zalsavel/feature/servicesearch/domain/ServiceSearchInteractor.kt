/*
 * Turns one search text into a stream of load states for service search results. The text is
 * stripped of special characters, passed on by a 300 ms debounce, and then either answered with an
 * empty list or sent to the repository. An empty list is emitted first, and repeated equal lists
 * are dropped before the results are wrapped into LcenState events.
 */
package com.zalsavel.feature.servicesearch.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.servicesearch.presentation.entity.ServiceSearchResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit.MILLISECONDS
import javax.inject.Inject

class ServiceSearchInteractor @Inject constructor(
    private val repository: ServiceSearchRepository,
    private val scheduler: ThreadScheduler
) {

    companion object {
        /**
         * Milliseconds, used by both the outer debounce and the debounce on repository results.
         */
        private const val DELAY = 300L
    }

    operator fun invoke(
        isAutopaymentSearch: Boolean,
        categoryId: String? = null,
        text: String
    ): Observable<LcenState<List<ServiceSearchResult>>> {
        return Observable.just(text)
            .map { sanitize(it) }
            .debounce(DELAY, MILLISECONDS)
            .switchMap { buildSearchObservable(isAutopaymentSearch, categoryId, it) }
            .startWith(Observable.just(emptyList()))
            .distinctUntilChanged()
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

    /**
     * Removes special characters from the original query before searching.
     */
    private fun sanitize(query: String) = query.replace("[~`#^=|{}\\[\\]'?!]".toRegex(), "")

    private fun buildSearchObservable(
        isAutopaymentSearch: Boolean,
        categoryId: String?,
        query: String
    ): ObservableSource<List<ServiceSearchResult>> {
        // The length check is made after sanitizing, so "a?" becomes "a" and the repository is
        // never called for it.
        return if (query.length <= 1) {
            Observable.just(emptyList<ServiceSearchResult>())
        } else {
            repository.searchByTitle(isAutopaymentSearch, query, categoryId)
                .toObservable()
                .onErrorReturn { emptyList<ServiceSearchResult>() }
                .debounce(DELAY, MILLISECONDS)
        }
    }
}
