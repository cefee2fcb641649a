/*
 * Wraps a reactive library Paginator for card transactions, forwarding every control call to it
 * unchanged and loading pages through the fetcher property that the caller assigns. Each state the
 * Paginator emits is copied with its data list re-sorted newest first before it reaches observers.
 */
package com.zalsavel.feature.card.transactions.list.domain.list

import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.library.pagination.PaginationState
import com.zalsavel.library.pagination.Paginator
import io.reactivex.Observable
import io.reactivex.Single

internal class UnlimitedCardTransactionsPaginator : CardTransactionsPaginator {

    /**
     * Read on every page request rather than captured, so it must be assigned before the first
     * load and can be replaced later.
     */
    override var fetcher: ((offset: Int, limit: Int) -> Single<List<CardTransaction>>)? = null

    private val paginator = Paginator.createReactive<CardTransaction, Void> {
        // When fetcher is still null the page fails with NotImplementedError instead of returning
        // an empty list.
        fetcher { _, offset, limit, _ ->
            this@UnlimitedCardTransactionsPaginator.fetcher?.invoke(offset, limit)
                ?: Single.error(NotImplementedError())
        }
        windowUnlimited()
    }

    override val hasNext: Boolean
        get() = paginator.hasNext

    override fun finish() {
        paginator.finish()
    }

    override fun loadNext() {
        paginator.loadNext()
    }

    override fun loadPrev() {
        paginator.loadPrev()
    }

    /**
     * The whole data list of every emission is re-sorted, so the order shown does not depend on
     * the order the fetcher returns pages in.
     */
    override fun observe(): Observable<PaginationState<CardTransaction, Void>> {
        return paginator.observe()
            .map { it.sortByDate() }
    }

    override fun reset() {
        paginator.reset()
    }

    override fun reload(reloadConditionData: Void?) {
        paginator.reload(reloadConditionData)
    }

    /**
     * copy keeps every other state field as emitted and replaces only dataList.
     */
    private fun PaginationState<CardTransaction, Void>.sortByDate(): PaginationState<CardTransaction, Void> {
        return copy(dataList = dataList.sortedWith(sortByDateComparator))
    }
}

/** Newest transactions first. */
private val sortByDateComparator = compareByDescending<CardTransaction> { it.date }
