/*
 * Adapts the library's reactive Paginator to MoneyOperationsPaginator with an unlimited window,
 * passing every call straight through. Pages come from the mutable fetcher property, and each
 * state emitted by observe is re-sorted before callers see it.
 */
package com.zalsavel.feature.domain.moneyoperations.paginator

import com.zalsavel.domain.entity.moneyoperations.MoneyOperationDomainEntity
import com.zalsavel.library.pagination.PaginationState
import com.zalsavel.library.pagination.Paginator
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Used when not support paging
 */
class LimitedMoneyOperationsPaginator : MoneyOperationsPaginator {

    /**
     * Read on every fetch, not once at construction, so it can be set or replaced after the
     * paginator exists.
     */
    override var fetcher: ((offset: Int, limit: Int) -> Single<List<MoneyOperationDomainEntity>>)? = null

    private val paginator: Paginator<MoneyOperationDomainEntity, Void> = Paginator.createReactive {
        // The library passes limit before offset, and they are swapped into the (offset, limit)
        // order; if no fetcher is set when a page loads, the load fails with NotImplementedError.
        fetcher { _, limit, offset, _ ->
            this@LimitedMoneyOperationsPaginator.fetcher?.invoke(offset, limit) ?: Single.error(NotImplementedError())
        }
        windowUnlimited()
    }

    override val hasNext: Boolean
        get() = paginator.hasNext

    override fun finish() = paginator.finish()

    override fun loadNext() = paginator.loadNext()

    override fun loadPrev() = paginator.loadPrev()

    override fun observe(): Observable<PaginationState<MoneyOperationDomainEntity, Void>> = paginator.observe()
        .map { state -> sortState(state) }

    override fun reload(reloadConditionData: Void?) = paginator.reload(reloadConditionData)

    override fun reset() = paginator.reset()

    /**
     * Orders newest first: by date descending, then by id descending, then by description
     * ascending; for two operations on the same date with ids 5 and 3, id 5 comes first.
     */
    private fun createSortComparator() = compareByDescending<MoneyOperationDomainEntity> { it.operation.date }
        .thenByDescending { it.operation.id }
        .thenBy { it.operation.description }

    private fun sortState(sc: PaginationState<MoneyOperationDomainEntity, Void>) = sc.copy(
        dataList = sc.dataList.sortedWith(createSortComparator())
    )
}
