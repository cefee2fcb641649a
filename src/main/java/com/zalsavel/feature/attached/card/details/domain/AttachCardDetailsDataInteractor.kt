/*
 * Pages a card's money operations through a paginator and exposes them as one stream of LCEN
 * states. The constructor installs a fetcher that turns an offset into a 1-based page number and
 * asks the repository for that page. The first page records the total, so later offsets at or past
 * it return an empty page without a request. invoke must run before any fetch, because the fetcher
 * reads the lateinit cardId. next and first emit Loading or an all-pages-loaded error through a
 * subject that is merged with the paginator's mapped states.
 */
package com.zalsavel.feature.attached.card.details.domain

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.moneyoperations.MoneyOperationDomainEntity
import com.zalsavel.domain.entity.moneyoperations.MoneyOperationsDomainEntity
import com.zalsavel.feature.attached.card.add.domain.AttachCardRepository
import com.zalsavel.feature.domain.moneyoperations.paginator.MoneyOperationsPaginator
import com.zalsavel.feature.domain.moneyoperations.paginator.entity.AllPagesLoadedError
import com.zalsavel.feature.domain.moneyoperations.paginator.entity.FetchFailedError
import com.zalsavel.feature.domain.moneyoperations.paginator.entity.FirstFetchFailedError
import com.zalsavel.legacy.data.utils.toCompletableIgnoreError
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.onErrorCompleteWithLog
import com.zalsavel.library.pagination.PaginationState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class AttachCardDetailsDataInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: AttachCardRepository,
    private val paginator: MoneyOperationsPaginator,
) : AttachCardDetailsInteractor {

    private lateinit var cardId: String

    @Volatile
    private var total: Int? = null

    private val stateSubject: BehaviorSubject<LcenState<List<MoneyOperationDomainEntity>>> =
        BehaviorSubject.create()

    init {
        paginator.fetcher = { pageSize, offset ->
            fetchOperations(offset, pageSize)
        }
    }

    private fun fetchOperations(
        offset: Int,
        pageSize: Int,
    ): Single<List<MoneyOperationDomainEntity>> {
        // Nothing more to fetch once the offset reaches the total reported by the first page
        val currentTotal = total
        // Offset 0 always fetches, so a reload starts over even with a total set; with total 45
        // and page size 20, offsets 0, 20 and 40 fetch, and 60 returns empty.
        if (currentTotal != null && offset != 0 && offset >= currentTotal) {
            return Single.just(emptyList())
        }
        // Example: offset 40 with page size 20 gives page 3.
        val page = offset / pageSize + 1
        return repository
            .getOperations(cardId, pageSize, page)
            .doOnSuccess { updateTotal(offset, it) }
            .map(::extractOperations)
            .scheduleIoToUi(scheduler)
    }

    private fun updateTotal(offset: Int, entity: MoneyOperationsDomainEntity) {
        // Only the first page supplies the total; a response for any later offset sets it back to
        // null.
        total = if (offset == 0) entity.total else null
    }

    private fun extractOperations(it: MoneyOperationsDomainEntity) = it.operations

    /**
     * Branch order matters: a first-fetch failure wins over a general failure, and the empty check
     * comes before content.
     */
    private fun toLcenState(state: PaginationState<MoneyOperationDomainEntity, Void>): LcenState<List<MoneyOperationDomainEntity>> {
        return when {
            state.firstFetchFailed -> LcenState.Error(FirstFetchFailedError)
            state.fetchFailed -> LcenState.Error(FetchFailedError)
            state.isEmptyState -> LcenState.None
            else -> LcenState.Content(state.dataList)
        }
    }

    private fun onHasNextResult(hasNext: Boolean) {
        // Loading is emitted before loadNext so the UI shows progress first; when no pages remain,
        // the paginator is finished and an all-pages-loaded error is emitted instead.
        if (hasNext) {
            stateSubject.onNext(LcenState.Loading)
            paginator.loadNext()
        } else {
            paginator.finish()
            stateSubject.onNext(LcenState.Error(AllPagesLoadedError))
        }
    }

    private fun reloadPaginator() {
        paginator.reload()
    }

    override operator fun invoke(cardId: String):
            Observable<LcenState<List<MoneyOperationDomainEntity>>> {
        // The card id must be set here before the paginator fetches, or reading the lateinit
        // property throws.
        this.cardId = cardId
        // Subject events and paginator states interleave in one stream, both scheduled from IO to
        // UI.
        return stateSubject
            .mergeWith(paginator.observe().map { toLcenState(it) })
            .scheduleIoToUi(scheduler)
    }

    override fun first(): Completable = next()
    /**
     * hasNext is read when next() is called, not when the Completable is subscribed; the load or
     * finish runs on subscription.
     */
    override fun next(): Completable = Single
        .just(paginator.hasNext).doOnSuccess { onHasNextResult(it) }.toCompletableIgnoreError()

    override fun reload(): Completable =
        Completable.fromAction { reloadPaginator() }.onErrorCompleteWithLog()
}
