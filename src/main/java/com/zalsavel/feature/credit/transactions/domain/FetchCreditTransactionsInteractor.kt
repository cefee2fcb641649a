/*
 * Loads a credit's transactions page by page and exposes them as one stream of loading, content,
 * empty and error states. updateParameters must run before any page is fetched, because fetchPage
 * reads the lateinit credit and dates. first, next and reload then drive the shared paginator,
 * whose fetcher calls the repository and mirrors each page into the operations storage.
 */
package com.zalsavel.feature.credit.transactions.domain

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.domain.entity.transactions.toProductOperation
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.library.extensions.onErrorCompleteWithLog
import com.zalsavel.library.pagination.PaginationState
import com.zalsavel.library.pagination.mapErrorEnd
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import org.joda.time.DateTime

class FetchCreditTransactionsInteractor @Inject constructor(
    private val repository: CreditTransactionsRepository,
    private val paginator: CreditTransactionsPaginator,
    private val productOperationsStorage: ProductOperationsStorage,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Assigned only in updateParameters; a fetch before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var credit: Credit
    private lateinit var dateFrom: DateTime
    private lateinit var dateTo: DateTime

    /**
     * Carries the Loading and AllPagesLoadedError states that the paginator stream doesn't
     * produce, and replays the latest one to new subscribers.
     */
    private val loadingEvents = BehaviorSubject.create<LcenState<List<CardTransaction>>>()

    operator fun invoke(): Observable<LcenState<List<CardTransaction>>> =
        fetchTransactions()
            .scheduleIoToUi(threadScheduler)

    /**
     * Example: offset 40 with limit 20 gives page 3, and offset 0 gives page 1.
     */
    init {
        // The paginator passes an item offset; the repository expects a 1-based page number.
        paginator.fetcher = { offset, limit -> fetchPage(offset / limit + 1, limit) }
    }

    private fun fetchPage(`currentPage + 1`: Int, limit: Int): Single<List<CardTransaction>> =
        repository
            .fetchTransactions(credit.paymentAccountRequisites, `currentPage + 1`, limit, dateFrom, dateTo, null)
            .doOnSuccess { storePage(`currentPage + 1`, it) }
            .scheduleIoToUi(threadScheduler)

    private fun storePage(`currentPage + 1`: Int, transactions: List<CardTransaction>) {
        // Page 1 replaces the stored operations so that a reload or new parameters start fresh,
        // while later pages append.
        if (`currentPage + 1` == 1) {
            productOperationsStorage.set(transactions.map { it.toProductOperation() })
        } else {
            productOperationsStorage.add(transactions.map { it.toProductOperation() })
        }
    }

    /**
     * Subscribers get both the manual events and every paginator state, interleaved in arrival
     * order.
     */
    private fun fetchTransactions(): Observable<LcenState<List<CardTransaction>>> =
        loadingEvents
            .mergeWith(
                paginator
                    .observe()
                    .map { it.toLcenState() }
            )

    private fun PaginationState<CardTransaction, Void>.toLcenState(): LcenState<List<CardTransaction>> =
        when {
            // Checked in order, so a failed first fetch outranks a later failure, then an empty
            // state, otherwise the accumulated list; requireNotNull throws if no error is found.
            firstFetchFailed -> LcenState.Error(FirstFetchFailedError(requireNotNull(mapErrorEnd())))
            fetchFailed -> LcenState.Error(FetchFailedError)
            isEmptyState -> LcenState.None
            else -> LcenState.Content(dataList)
        }

    fun first(): Completable = next()

    /**
     * Nothing runs until subscription, and any error thrown inside is logged and completes instead
     * of failing.
     */
    fun next(): Completable =
        Completable
            .fromAction {
                when {
                    paginator.hasNext -> {
                        loadingEvents.onNext(LcenState.Loading)

                        paginator.loadNext()
                    }
                    else -> loadingEvents.onNext(LcenState.Error(AllPagesLoadedError))
                }
            }
            .onErrorCompleteWithLog()

    fun reload(): Completable {
        return Completable.fromAction {
            // The reset means first starts again at offset zero, so storePage replaces the
            // storage.
            paginator.reset()
        }.andThen(first()).onErrorCompleteWithLog()
    }

    fun updateParameters(
        credit: Credit,
        dateFrom: DateTime,
        dateTo: DateTime
    ): Completable {
        return Completable.fromAction {
            // The new credit and dates are set only after the reset and before first, so page 1 is
            // fetched with them.
            paginator.reset()
            this.credit = credit
            this.dateFrom = dateFrom
            this.dateTo = dateTo
        }.andThen(first()).onErrorCompleteWithLog()
    }
}
