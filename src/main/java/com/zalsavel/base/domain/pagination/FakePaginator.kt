/*
 * Simulates a Paginator from prebuilt page lists and publishes every state through a
 * BehaviorSubject, so late observers get the latest one. loadNext appends the next page, or emits
 * an error for one configured page; reload starts over from reloadPages, and reset returns to the
 * empty state.
 */
package com.zalsavel.base.domain.pagination

import com.zalsavel.library.pagination.PaginationState
import com.zalsavel.library.pagination.Paginator
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class FakePaginator<Entity>(
    pages: Sequence<List<Entity>> = emptySequence(),
    reloadPages: Sequence<List<Entity>> = pages,
    failedPageNumber: Int? = null,
    retriesToSkipFailedPage: Int = 1
) : Paginator<Any?, Void> {

    private var pageIndex: Int = 0

    private val allPages = pages
    private val reloadPages = reloadPages
    private val failedPageNumber = failedPageNumber
    private var retriesToSkip = retriesToSkipFailedPage
    private val events: BehaviorSubject<PaginationState<Any?, Void>> = BehaviorSubject.createDefault(
        PaginationState<Nothing, Nothing>()
    )

    private var pageIterator: Iterator<List<Entity>> = pages.iterator()

    /**
     * The subject starts with a default state, so its value is never null here, and the cast lets
     * one subject carry states of any element type.
     */
    private fun <Data> reduceState(reducer: (PaginationState<Data, Void>) -> PaginationState<Data, Void>) {
        @Suppress("UNCHECKED_CAST")
        events.onNext(reducer(events.getValue()!! as PaginationState<Data, Void>))
    }

    override val hasNext: Boolean
        get() = pageIterator.hasNext()

    override fun loadNext() {
        val next = pageIndex + 1
        // The configured page fails until its retries are used up
        if (failedPageNumber == next && retriesToSkip != 0) {
            // With failedPageNumber 2 and one retry, three calls give page 1, then an error, then
            // page 2; the counter is not restored by reload or reset.
            retriesToSkip--
            reduceState<Any?>(SetErrorReducer)
            return
        }

        // A success clears any earlier error. next() throws once the pages run out, so callers
        // check hasNext first.
        pageIndex++
        reduceState<Entity> { it.copy(dataList = it.dataList + pageIterator.next(), loadingErrorEnd = null) }
    }

    override fun loadPrev() {
        pageIndex--
        throw NotImplementedError()
    }

    override fun observe(): Observable<PaginationState<Any?, Void>> {
        return events
    }

    override fun reload(reloadConditionData: Void?) {
        pageIndex = 1
        pageIterator = reloadPages.iterator()
        // Replaces the accumulated data and any error with the first reload page; an empty
        // reloadPages makes next() throw.
        events.onNext(PaginationState(dataList = pageIterator.next()))
    }

    override fun reset() {
        pageIterator = allPages.iterator()
        pageIndex = 0
        events.onNext(PaginationState<Nothing, Nothing>())
    }

    override fun finish() {

    }

    private object SetErrorReducer : (PaginationState<Any?, Void>) -> PaginationState<Any?, Void> {
        override fun invoke(state: PaginationState<Any?, Void>): PaginationState<Any?, Void> {
            return state.copy(loadingErrorEnd = Exception())
        }
    }
}
