/*
 * Turns one search text and an optional category into an Observable of LcenState wrapping provider
 * search results. Each text is mapped with switchMap to a search source: short queries resolve
 * locally to an empty list, and longer ones query the repository. The results are passed through
 * distinctUntilChanged, wrapped into LcenState events and scheduled with scheduleIoToUi. A failed
 * search produces an empty list rather than an error, so LcenState receives a result either way.
 */
package com.zalsavel.feature.moneyoperations.list.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
import com.zalsavel.feature.moneyoperations.list.domain.model.ServiceSearchResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SearchProvidersInteractor @Inject constructor(
    private val repository: MoneyOperationsRepository,
    private val scheduler: ThreadScheduler,
) {
    operator fun invoke(
        text: String,
        categoryId: String?,
    ): Observable<LcenState<List<ServiceSearchResult>>> {
        return Observable
            .just(text)
            .debounce(SEARCH_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
            .switchMap { createSearchObservable(categoryId, it) }
            .distinctUntilChanged()
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

    private fun createSearchObservable(
        categoryId: String?,
        query: String,
    ): ObservableSource<List<ServiceSearchResult>> {
        // The threshold is 1, so an empty or one-character query such as "a" never reaches the
        // repository, while "ab" does.
        return if (query.length <= SEARCH_QUERY_LENGTH_THRESHOLD) {
            Observable.just(emptyList())
        } else {
            // The category is passed through as given, including null.
            repository
                .searchProviders(query, categoryId)
                .toObservable()
                .onErrorReturn(::emptyListOnError)
                .debounce(SEARCH_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * The throwable is ignored, and every failure yields the same empty list.
     */
    private fun emptyListOnError(it: Throwable): List<ServiceSearchResult> {
        return emptyList()
    }

    private companion object {
        const val SEARCH_DEBOUNCE_MILLIS = 300L
    }
}
