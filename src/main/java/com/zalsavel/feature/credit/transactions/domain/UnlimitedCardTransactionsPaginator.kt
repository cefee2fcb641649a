/*
 * Wraps a reactive Paginator with an unlimited window, passing each fetch to the assignable
 * fetcher and every control call straight through. Each state emitted by observe is copied with
 * its data list sorted newest first. The fetcher must be set before anything loads, otherwise
 * every fetch fails with NotImplementedError.
 */
package com.zalsavel.feature.credit.transactions.domain

import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.library.pagination.PaginationState
import com.zalsavel.library.pagination.Paginator
import io.reactivex.Observable
import io.reactivex.Single

/**
 * An implementation of [CreditTransactionsPaginator] that provides **non-windowing** loading of the results.
 */
class UnlimitedCardTransactionsPaginator : CreditTransactionsPaginator {

    /**
     * Read on every fetch, so it can be replaced at any time and later loads use the new function.
     */
    override var fetcher: ((offset: Int, limit: Int) -> Single<List<CardTransaction>>)? = null

    private val paginator: Paginator<CardTransaction, Void> = Paginator.createReactive {
        // The reload flag and the first argument are ignored, so reloads and page loads call the
        // fetcher in the same way.
        fetcher { _, offset, limit, isReload ->
            fetcher?.invoke(offset, limit) ?: Single.error(NotImplementedError())
        }
        windowUnlimited()
    }

    /**
     * @return new [PaginationState] object with transactions sorted by [sortByDateComparator].
     */
    private fun PaginationState<CardTransaction, Void>.sortByDate(): PaginationState<CardTransaction, Void> {
        // Sorts only the copy that is emitted, so the paginator's own list keeps the order in
        // which it was fetched.
        return copy(dataList = dataList.sortedWith(sortByDateComparator))
    }

    override fun finish() = paginator.finish()

    override val hasNext: Boolean
        get() = paginator.hasNext

    override fun loadNext() = paginator.loadNext()

    override fun loadPrev() = paginator.loadPrev()

    override fun observe(): Observable<PaginationState<CardTransaction, Void>> {
        return paginator
            .observe()
            .map { paginationState -> paginationState.sortByDate() }
    }

    override fun reload(reloadConditionData: Void?) = paginator.reload(reloadConditionData)

    override fun reset() = paginator.reset()
}

/**
 * Latest date first, so a transaction from the 5th comes before one from the 2nd.
 */
private val sortByDateComparator = compareByDescending<CardTransaction> { it.date }
