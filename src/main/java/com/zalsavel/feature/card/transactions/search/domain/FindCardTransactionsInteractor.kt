/*
 * Runs a paged card-transaction search: callers set parameters, then call next or reload, and
 * observe one stream of loading, content and error states. The paginator is handed
 * FetchPageFunction as its fetcher, which turns an offset and limit into a repository page request
 * built from the current parameters. Paginator states are mapped to search states and merged with
 * the Loading and end-of-pages states pushed into a subject. updateParameters must have run before
 * any fetch, since parameters is lateinit.
 */
package com.zalsavel.feature.card.transactions.search.domain

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transactions.CardOperationType
import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.feature.card.transactions.domain.CardTransactionsRepository
import com.zalsavel.feature.card.transactions.list.domain.list.CardTransactionsPaginator
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.onErrorCompleteWithLog
import com.zalsavel.library.extensions.rangeOfAscending
import com.zalsavel.library.pagination.PaginationState
import com.zalsavel.library.pagination.mapErrorEnd

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

internal class FindCardTransactionsInteractor @Inject constructor(
    private val repository: CardTransactionsRepository,
    private val paginator: CardTransactionsPaginator,
    private val scheduler: ThreadScheduler
) {

    /**
     * Set only by applyParameters; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var parameters: FindCardTransactionsParameters
    /**
     * Holds Loading and end-of-pages states; as a BehaviorSubject it replays the latest one to
     * each new subscriber.
     */
    private val stateSubject: BehaviorSubject<LcenState<List<CardTransaction>>> = BehaviorSubject.create()

    init {
        paginator.fetcher = FetchPageFunction()
    }

    // region Main

    operator fun invoke(): Observable<LcenState<List<CardTransaction>>> {
        // Interleaves the subject's states with paginator states converted by mapState.
        return stateSubject
            .mergeWith(paginator.observe().map { mapState(it) })
            .scheduleIoToUi(scheduler)
    }

    /**
     * Deferred: nothing loads until the returned Completable is subscribed.
     */
    fun next(): Completable {
        return Completable
            .fromAction(::loadNextPage)
            .onErrorCompleteWithLog()
    }

    /**
     * The reset runs first and next() only after it completes, so the load follows the cleared
     * paginator state.
     */
    fun reload(): Completable {
        return Completable
            .fromAction(::resetPaginator)
            .andThen(next())
            .onErrorCompleteWithLog()
    }

    /**
     * Only stores the parameters and resets; it fetches nothing, so a load still needs next or
     * reload.
     */
    fun updateParameters(parameters: FindCardTransactionsParameters): Completable {
        return Completable
            .fromAction { applyParameters(parameters) }
            .onErrorCompleteWithLog()
    }

    //endregion

    private fun fetchTransactions(page: Int, size: Int): Single<List<CardTransaction>> {
        // An amount range is sent only when both bounds are set; from 10.0 with to null gives
        // null.
        val period = parameters.amountFrom.let { from ->
            val to = parameters.amountTo
            if (to != null && from != null) {
                rangeOfAscending(from, to)
            } else {
                null
            }
        }

        return repository
            .findTransactions(
                bankProductId = parameters.card.bankProductId,
                searchQuery = parameters.searchQuery,
                page = page,
                count = size,
                dateRange = rangeOfAscending(parameters.dateFrom, parameters.dateTo),
                moneyIncome = parameters.typeFilter.toNetwork(),
                categories = parameters.categories,
                amountRange = period
            )
            .scheduleIoToUi(scheduler)
    }

    private fun mapState(state: PaginationState<CardTransaction, Void>): LcenState<List<CardTransaction>> {
        return when {
            // Checked before fetchFailed so a first-page failure keeps its cause; requireNotNull
            // throws if mapErrorEnd yields null.
            state.firstFetchFailed -> LcenState.Error(FirstFetchFailedError(requireNotNull(state.mapErrorEnd())))

            state.fetchFailed -> LcenState.Error(FetchFailedError)

            else -> LcenState.Content(
                state.dataList.filter { it.operationType != CardOperationType.INVALID }
            )
        }
    }

    private fun loadNextPage() {
        // With no page left, the end is reported as an error state, and Loading is not emitted.
        if (paginator.hasNext) {
            stateSubject.onNext(LcenState.Loading)
            paginator.loadNext()
        } else {
            stateSubject.onNext(LcenState.Error(AllPagesLoadedError))
        }
    }

    private fun resetPaginator() {
        paginator.reset()
    }

    private fun applyParameters(newParameters: FindCardTransactionsParameters) {
        paginator.reset() // clear old state before changing parameters
        parameters = newParameters
    }

    private inner class FetchPageFunction : Function2<Int, Int, Single<List<CardTransaction>>> {

        /**
         * Offset 40 with limit 20 gives page 3; integer division rounds down offsets that are not
         * multiples of the limit, and a limit of 0 throws ArithmeticException.
         */
        override fun invoke(offset: Int, limit: Int): Single<List<CardTransaction>> {
            // Translate offset into a 1-based page number
            val page = offset / limit + 1

            return fetchTransactions(page, limit)
        }
    }
}
