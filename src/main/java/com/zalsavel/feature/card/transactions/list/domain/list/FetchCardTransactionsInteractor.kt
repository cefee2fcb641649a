/*
 * Drives paged loading of card transactions and exposes them as a stream of LcenState values. At
 * construction the paginator's fetcher is wired to fetchPage, which queries the repository with
 * the current parameters. Those parameters are lateinit, so updateParameters must run before next,
 * first or reload fetch anything. Progress states come from loadingEvents merged with the
 * paginator's states. The list itself comes from storage, filtered and sorted.
 */
package com.zalsavel.feature.card.transactions.list.domain.list

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transactions.CardOperationType
import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.feature.card.transactions.data.CardTransactionsStorage
import com.zalsavel.feature.card.transactions.domain.CardTransactionsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.other.TransactionsTypeFilter
import com.zalsavel.library.extensions.onErrorCompleteWithLog
import com.zalsavel.library.extensions.rangeOfAscending
import com.zalsavel.library.pagination.PaginationState
import com.zalsavel.library.pagination.mapErrorEnd
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import org.joda.time.DateTime

// сортировка по убыванию даты, затем по убыванию id
private val descendingComparator = compareByDescending<CardTransaction> { it.date }
    .thenByDescending { it.id }

/**
 * Делает запросы на сервер, реализует пагинацию и слушает события storage операций по карте
 */
class FetchCardTransactionsInteractor @Inject constructor(
    private val cardTransactionsRepository: CardTransactionsRepository,
    private val paginator: CardTransactionsPaginator,
    private val cardTransactionsStorage: CardTransactionsStorage,
    private val threadScheduler: ThreadScheduler
) {
    // список текущих параметров
    private lateinit var bankProduct: BankProduct
    private lateinit var typeFilter: TransactionsTypeFilter
    private lateinit var dateFrom: DateTime
    private lateinit var dateTo: DateTime
    private lateinit var categories: List<String>

    /**
     * A BehaviorSubject, so a subscriber that joins after next() still gets the last Loading or
     * Error event.
     */
    private val loadingEvents = BehaviorSubject.create<LcenState<List<CardTransaction>>>()

    init {
        // Turns the paginator's offset and limit into a 1-based page number: offset 0 with limit
        // 20 gives page 1, and offset 40 with limit 20 gives page 3.
        paginator.fetcher = { offset, limit -> fetchPage(offset / limit + 1, limit) }
    }

    /**
     * Each call builds a fresh combined stream, and consecutive equal states are dropped before
     * the io-to-ui scheduling.
     */
    operator fun invoke(): Observable<LcenState<List<CardTransaction>>> {
        return createTransactionsObservable()
            .distinctUntilChanged()
            .scheduleIoToUi(threadScheduler)
    }

    fun next(): Completable {
        return Completable
            .fromAction {
                // Both branches report through loadingEvents rather than by failing the
                // Completable, so callers learn that the list has ended from the state stream.
                if (paginator.hasNext) {
                    // Первый способ вычисления - если есть следующая страница, то она ещё не загружена
                    loadingEvents.onNext(LcenState.Loading)
                    paginator.loadNext()
                } else {
                    // второй способ вычисления - если всё загружено, то отдаём ошибку AllPagesLoadedError
                    loadingEvents.onNext(LcenState.Error(AllPagesLoadedError))
                }
            }
            .onErrorCompleteWithLog()
    }

    fun first(): Completable {
        return next() // Совпадает с next
    }

    /**
     * Clears the paginator and storage, then loads the first page again with the parameters
     * already stored.
     */
    fun reload(): Completable {
        return Completable
            .fromAction { resetData() }
            .andThen(first())
            .onErrorCompleteWithLog()
    }

    fun updateParameters(
        bankProduct: BankProduct,
        dateFrom: DateTime,
        dateTo: DateTime,
        typeFilter: TransactionsTypeFilter = TransactionsTypeFilter.ALL,
        categories: List<String> = emptyList()
    ): Completable {
        return Completable
            .fromAction {
                // The reset runs before the new parameters are stored, and andThen subscribes to
                // first() only after this action. So the first fetch uses the new values, and no
                // rows from the old filter stay in storage.
                resetData()
                this.bankProduct = bankProduct
                this.typeFilter = typeFilter
                this.dateFrom = dateFrom
                this.dateTo = dateTo
                this.categories = categories
            }
            .andThen(first())
            .onErrorCompleteWithLog()
    }

    /**
     * Объединяет состояния загрузки со списком операций из storage
     */
    private fun createTransactionsObservable(): Observable<LcenState<List<CardTransaction>>> {
        return Observable.create { emitter ->
            // получаю сами транзакции
            var transactions: List<CardTransaction> = listOf()

            // подписываюсь на все состояния, от пагинатора и от событий загрузки
            val fetchSubscription = observeStates().subscribe(
                {
                    // Content from the paginator carries an empty list, so it is re-emitted with
                    // the current storage snapshot. Loading, None and Error pass through
                    // unchanged.
                    when (it) {
                        is LcenState.Content -> {
                            emitter.onNext(LcenState.Content(transactions))
                        }
                        else -> emitter.onNext(it)
                    }
                },
                { emitter.onError(it) },
                { emitter.onComplete() }
            )

            // и слушаю storage
            val storageSubscription =
                cardTransactionsStorage
                    .observe()
                    .distinctUntilChanged()
                    .subscribe(
                        {
                            // Drops INVALID operations and sorts the newest first. For two rows on
                            // the same date with ids 5 and 7, the row with id 7 comes first.
                            transactions = it
                                .filter { tr -> tr.operationType != CardOperationType.INVALID }
                                .sortedWith(descendingComparator)
                            emitter.onNext(LcenState.Content(transactions))
                        },
                        { emitter.onError(it) },
                        { emitter.onComplete() }
                    )

            // на отключение просто всё диспоузим
            emitter.setCancellable {
                fetchSubscription.dispose()
                storageSubscription.dispose()
            }
        }
    }

    /**
     * загрузка очередной страницы, может ничего и не вернуть
     */
    private fun fetchPage(page: Int, size: Int): Single<List<CardTransaction>> {
        // Reads the lateinit parameters only when the paginator calls it, so it throws if
        // updateParameters has not run yet.
        return cardTransactionsRepository
            .fetchTransactions(
                bankProductId = bankProduct.bankProductId,
                page = page,
                count = size,
                dateRange = rangeOfAscending(dateFrom, dateTo),
                moneyIncome = typeFilter.toNetwork(),
                categories = categories
            )
            .scheduleIoToUi(threadScheduler)
    }

    /**
     * объединённый наблюдатель за состоянием пагинации: события загрузки из next()
     * и состояния пагинатора
     */
    private fun observeStates(): Observable<LcenState<List<CardTransaction>>> {
        return loadingEvents.mergeWith(
            paginator
                .observe()
                .map { mapPaginationState(it) }
        )
    }

    /**
     * Переводит состояние пагинатора в LcenState. При ошибке первой загрузки отдаём FirstFetchFailedError,
     * при ошибке последующих - FetchFailedError.
     */
    private fun mapPaginationState(state: PaginationState<*, *>): LcenState<List<CardTransaction>> {
        // The checks run in this order. A failed first load becomes FirstFetchFailedError with its
        // cause, and requireNotNull throws if mapErrorEnd gives null. A later failure becomes
        // FetchFailedError, an empty state becomes None, and anything else becomes Content with an
        // empty list.
        return when {
            state.firstFetchFailed -> LcenState.Error(
                FirstFetchFailedError(
                    requireNotNull(state.mapErrorEnd())
                )
            )
            state.fetchFailed -> LcenState.Error(FetchFailedError)
            state.isEmptyState -> LcenState.None
            else -> LcenState.Content(emptyList()) // список подставляется из storage
        }
    }


    private fun resetData() {
        paginator.reset()
        cardTransactionsStorage.clear()
    }
}
