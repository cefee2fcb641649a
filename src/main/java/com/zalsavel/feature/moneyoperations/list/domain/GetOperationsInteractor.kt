/*
 * Drives a paged list of money operations. The paginator pulls each page through fetchPortion, and
 * invoke merges two sources of LcenState: a BehaviorSubject that next feeds with Loading or the
 * all-pages-loaded error, and the paginator's own states mapped by toLcenState. The init block
 * installs the fetcher at construction, so it is set before any load is asked for. The total
 * reported with the first page is cached to skip a request that can only come back empty.
 */
package com.zalsavel.feature.moneyoperations.list.domain

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.moneyoperations.MoneyOperationDomainEntity
import com.zalsavel.domain.entity.moneyoperations.MoneyOperationsDomainEntity
import com.zalsavel.feature.domain.moneyoperations.paginator.MoneyOperationsPaginator
import com.zalsavel.feature.domain.moneyoperations.paginator.entity.AllPagesLoadedError
import com.zalsavel.feature.domain.moneyoperations.paginator.entity.FetchFailedError
import com.zalsavel.feature.domain.moneyoperations.paginator.entity.FirstFetchFailedError
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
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

class GetOperationsInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val transactionsRepository: MoneyOperationsRepository,
    private val paginator: MoneyOperationsPaginator
) {

    /**
     * Holds the states pushed by next; because it is a BehaviorSubject, a late subscriber to
     * invoke gets the latest such state at once.
     */
    private val stateSubject = BehaviorSubject.create<LcenState<List<MoneyOperationDomainEntity>>>()

    /**
     * Written when a fetch succeeds and read by the next fetch, hence Volatile; null means no
     * total is known.
     */
    @Volatile
    private var totalCount: Int? = null

    init {
        paginator.fetcher = { limit, offset -> fetchPortion(limit, offset) }
    }

    operator fun invoke(): Observable<LcenState<List<MoneyOperationDomainEntity>>> {
        return stateSubject
            .mergeWith(paginator.observe().map { toLcenState(it) })
            .scheduleIoToUi(threadScheduler)
    }

    fun next(): Completable = Single.just(paginator.hasNext)
        .doOnSuccess { hasNext ->
            if (hasNext) {
                stateSubject.onNext(LcenState.Loading)
                paginator.loadNext()
            } else {
                paginator.finish()
                stateSubject.onNext(LcenState.Error(AllPagesLoadedError))
            }
        }.toCompletableIgnoreError()

    fun first(): Completable = next()

    fun reload(): Completable = Completable.fromAction { paginator.reload() }.onErrorCompleteWithLog()

    private fun fetchPortion(limit: Int, offset: Int): Single<List<MoneyOperationDomainEntity>> {
        // Offset already past the known total: nothing more to load
        val count = totalCount
        // Example: the first page, with limit 20, reports a total of 15, so the next call at
        // offset 20 returns an empty list without a request. Offset 0 always reaches the
        // repository.
        if (count != null && offset != 0 && offset >= count) {
            return Single.just(emptyList())
        }

        // Only a first-page response stores its total, and any later page resets it to null, so
        // the check above can stop only the request right after the first page.
        return transactionsRepository.getPortion(limit, offset)
            .doOnSuccess { entity ->
                totalCount = if (offset == 0) entity.total else null
            }
            .map(MoneyOperationsDomainEntity::operations)
            .scheduleIoToUi(threadScheduler)
    }

    /**
     * The branches are checked in order, so a failed first fetch takes precedence over a later
     * fetch failure, and an empty state becomes None rather than empty Content.
     */
    private fun toLcenState(state: PaginationState<MoneyOperationDomainEntity, *>): LcenState<List<MoneyOperationDomainEntity>> = when {
        state.firstFetchFailed -> LcenState.Error(FirstFetchFailedError)
        state.fetchFailed -> LcenState.Error(FetchFailedError)
        state.isEmptyState -> LcenState.None
        else -> LcenState.Content(state.dataList)
    }
}
