/*
 * Joins two sources into one LcenState stream: paginator states, merged with Loading and Error
 * states pushed by hand through stateSubject, and the order list from the storage. In init the
 * paginator's fetcher is wired to the repository, which turns offset and limit into a page number
 * and uses the current date range and status filter. fetchPage reads lateinit fields that only
 * updateParameters sets, so updateParameters must run before next, first or reload ask for a page.
 * Content states carry the stored orders rather than the paginator's own data.
 */
package com.zalsavel.feature.currencyexchange.orders.finished.domain

import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersPaginator
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersRepository
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersStorage
import com.zalsavel.feature.currencyexchange.orders.domain.entity.OrderStatusFilter
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.onErrorCompleteWithLog
import com.zalsavel.library.extensions.rangeOfAscending
import com.zalsavel.library.pagination.PaginationState
import com.zalsavel.library.pagination.mapErrorEnd
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Fetches orders page by page using the set date range and status filter
 * and exposes them as [LcenState].
 */
class FetchOrdersInteractor @Inject constructor(
    private val currencyExchangeOrdersRepository: CurrencyExchangeOrdersRepository,
    private val paginator: CurrencyExchangeOrdersPaginator,
    private val currencyExchangeOrdersStorage: CurrencyExchangeOrdersStorage,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * Read by fetchPage, which throws if these are used before updateParameters assigns them.
     */
    private lateinit var statusFilter: OrderStatusFilter
    private lateinit var dateFrom: DateTime
    private lateinit var dateTo: DateTime

    /**
     * Receives Loading before each page request and AllPagesLoadedError when no page remains;
     * stateUpdates merges it with the paginator states.
     */
    private val stateSubject: BehaviorSubject<LcenState<List<CurrencyExchangeOrder>>> =
        BehaviorSubject.create()

    init {
        // Page numbers start at 1: offset 0 with limit 10 gives page 1, and offset 20 gives page
        // 3. Integer division drops any remainder, so an offset that is not a multiple of limit
        // maps to the page that contains it.
        paginator.fetcher = { offset, limit ->
            fetchPage(page = offset / limit + 1, pageSize = limit)
        }
    }

    private fun createOrdersObservable(): Observable<LcenState<List<CurrencyExchangeOrder>>> =
        Observable.create { emitter ->
            // Latest orders from the storage; content states of the paginator are emitted with them
            var orders: List<CurrencyExchangeOrder> = emptyList()

            // A Content state from the paginator is swapped for Content holding the latest stored
            // orders, so this stream never shows the paginator's own list.
            val stateUpdatesDisposable = stateUpdates().subscribe(
                { state -> emitter.emitContent(orders, state) },
                { emitter.onError(it) },
                { emitter.onComplete() }
            )

            // Storage emissions equal to the previous list are skipped.
            val ordersUpdatesDisposable = currencyExchangeOrdersStorage.observe().distinctUntilChanged().subscribe(
                { newOrders ->
                    // Orders are kept sorted newest first
                    orders = newOrders.sortedWith(newestFirst)
                    // Each storage change is emitted as Content at once, whatever state the
                    // paginator is in.
                    emitter.onNext(LcenState.Content(orders))
                },
                {
                    emitter.onError(it)
                },
                {
                    emitter.onComplete()
                }
            )

            // Disposing the outer subscription disposes both inner ones.
            emitter.setCancellable {
                stateUpdatesDisposable.dispose()
                ordersUpdatesDisposable.dispose()
            }
        }

    /**
     * Each call builds a new stream; distinctUntilChanged drops repeated equal states, such as two
     * Content states with the same orders.
     */
    operator fun invoke(): Observable<LcenState<List<CurrencyExchangeOrder>>> =
        createOrdersObservable()
            .distinctUntilChanged()
            .scheduleIoToUi(threadScheduler)

    fun next(): Completable = Completable
        .fromAction {
            // When the paginator has no more pages, no request is made and the screen gets an
            // error state instead.
            if (paginator.hasNext) {
                stateSubject.onNext(LcenState.Loading)
                paginator.loadNext()
            } else {
                stateSubject.onNext(LcenState.Error(AllPagesLoadedError))
            }
        }
        .onErrorCompleteWithLog()

    /**
     * Resets [CurrencyExchangeOrdersPaginator] via [resetAll] and fetches data again.
     */
    fun reload(): Completable = Completable
        .fromAction { resetAll() }
        .andThen(first())
        .onErrorCompleteWithLog()

    /**
     * Updates local parameters of orders request and fetches the orders with this parameters.
     */
    fun updateParameters(
        dateFrom: DateTime,
        dateTo: DateTime,
        typeFilter: OrderStatusFilter = OrderStatusFilter.ALL_FINISHED
    ): Completable = Completable
        .fromAction {
            // The paginator and storage are cleared before the new parameters are stored; first()
            // then runs after this action, so its fetch uses the new values.
            resetAll()
            statusFilter = typeFilter
            this.dateFrom = dateFrom
            this.dateTo = dateTo
        }
        .andThen(first())
        .onErrorCompleteWithLog()

    /**
     * Loads the first page; same as [next].
     */
    fun first() = next()

    private fun resetAll() {
        paginator.reset()
        currencyExchangeOrdersStorage.clear()
    }

    private fun fetchPage(page: Int, pageSize: Int): Single<List<CurrencyExchangeOrder>> {
        val range = rangeOfAscending(dateFrom, dateTo)

        // statusType gets the enum constant name, for example "ALL_FINISHED", not the string
        // resource id.
        return currencyExchangeOrdersRepository.fetchOrders(
            page = page, count = pageSize, dateRange = range, statusType = statusFilter.name
        ).scheduleIoToUi(threadScheduler)
    }

    private fun stateUpdates(): Observable<LcenState<List<CurrencyExchangeOrder>>> =
        stateSubject.mergeWith(
            paginator.observe()
                .map(::toLcenState)
        )

    /**
     * Converts from [PaginationState] that consists of multiple bool values to [LcenState] that
     * is used to represent screen states more unified way.
     */
    private fun toLcenState(state: PaginationState<CurrencyExchangeOrder, Nothing?>): LcenState<List<CurrencyExchangeOrder>> =
        when {
            // The checks run in order: a failed first fetch wins over a later fetch failure, and
            // both win over the empty state. requireNotNull throws if mapErrorEnd gives null for a
            // failed first fetch.
            state.firstFetchFailed -> LcenState.Error(FirstFetchFailedError(
                cause = requireNotNull(state.mapErrorEnd())
            ))
            state.fetchFailed -> LcenState.Error(FetchFailedError)
            state.isEmptyState -> LcenState.None

            // Actual orders are supplied from the storage
            else -> LcenState.Content(emptyList())
        }

    private companion object {

        /**
         * Replaces [LcenState.Content] with the given orders; other states are emitted as they are.
         */
        fun ObservableEmitter<LcenState<List<CurrencyExchangeOrder>>>.emitContent(
            orders: List<CurrencyExchangeOrder>,
            state: LcenState<List<CurrencyExchangeOrder>>
        ) {
            // The branches cover the four listed LcenState cases; only Content is rebuilt.
            val stateToEmit = when (state) {
                is LcenState.Content -> LcenState.Content(orders)
                is LcenState.None, is LcenState.Loading, is LcenState.Error -> state
            }

            onNext(stateToEmit)
        }
    }
}
