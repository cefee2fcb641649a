/*
 * Loads transaction history page by page and publishes the accumulated, ordered list with its
 * statistics through a subject. Parameters come from the storage stream, and each new emission
 * also resets paging. loadNext builds a request from the parameters, search query, page number and
 * cache flag, then applies the result to memory and the repository before emitting it. Parameters
 * must arrive before the first loadNext call, and changeQuery or reset restarts paging from page
 * one.
 */
package com.zalsavel.feature.history.list.domain.list

import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.history.common.data.HistoryPaginatorParametersStorage
import com.zalsavel.feature.history.common.domain.HistoryRepository
import com.zalsavel.feature.history.common.domain.entity.HistoryTransactionsPage
import com.zalsavel.feature.history.common.presentation.mapConnectionThrowable
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryStatistics
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.TreeSet
import javax.inject.Inject
import timber.log.Timber

class HistoryPaginator @Inject constructor(
	paramsStorage: HistoryPaginatorParametersStorage,
	private val repository: HistoryRepository
) {
	@Volatile
	private lateinit var parameters: HistoryPaginatorParameters
	private val subject: PublishSubject<LcenState<Pair<List<HistoryTransaction>, HistoryStatistics?>>> =
		PublishSubject.create()
	/**
	 * Ordered by transactionOrder; a transaction with the same date and id as one already held is
	 * dropped, so overlapping pages add no duplicates.
	 */
	private val transactions: TreeSet<HistoryTransaction> =
		sortedSetOf(comparator = transactionOrder)
	@Volatile
	private var pageNum: Int = 1
	@Volatile
	private var allPagesLoaded: Boolean = false
	@Volatile
	private var refreshCache: Boolean = true
	@Volatile
	private var searchQuery: String? = null

	val observable: Observable<LcenState<Pair<List<HistoryTransaction>, HistoryStatistics?>>>
		get() = subject
	val hasNext: Boolean
		get() = !allPagesLoaded

	init {
		paramsStorage.observe()
			.subscribe(
				{ params ->
					reset()
					parameters = params
				},
				Timber::e
			)
	}

	fun changeQuery(query: String) {
		pageNum = 1
		allPagesLoaded = false
		// Unlike reset, this also clears refreshCache, so a search fetch asks for a cache refresh
		// only when forced.
		refreshCache = false
		transactions.clear()
		searchQuery = query.ifBlank { null }
	}

	fun loadNext(force: Boolean): Completable {
		val fetchParameters =
			parameters.toFetchParameters(
				searchTerm = searchQuery,
				count = 20,
				pageNum = pageNum,
				refreshCache = refreshCache || force
			)
		return repository.fetchTransactions(fetchParameters)
			.map { it.copy(transactionsStatistics = it.transactionsStatistics?.sortedByAmount()) }
			.doOnEvent { page, error ->
				onFetchResult(fetchParameters.searchTerm, page, error)
			}
			.ignoreElement()
	}

	fun reset() {
		pageNum = 1
		allPagesLoaded = false
		transactions.clear()
	}

	private fun onFetchResult(
		searchTerm: String?,
		page: HistoryTransactionsPage?,
		error: Throwable?
	) = when {
		page != null -> applyPage(searchTerm, page)
		error != null -> emitError(error)
		else -> {
		}
	}

	private fun applyPage(searchTerm: String?, page: HistoryTransactionsPage) {
		// A fresh first page without a search replaces the cached transactions.
		if (pageNum == 1 && searchTerm.isNullOrBlank()) {
			repository.setTransactions(page.transactions)
			transactions.clear()
		} else repository.addTransactions(page.transactions)
		// With totalPages 3, pageNum goes 1, 2, 3; the third page sets allPagesLoaded and pageNum
		// stays at 3.
		if (pageNum == page.totalPages)
			allPagesLoaded = true
		else pageNum++
		refreshCache = false
		transactions.addAll(page.transactions)
		val stream = LcenState.Content(transactions.toList() to page.transactionsStatistics)
		subject.onNext(stream)
	}

	private fun emitError(error: Throwable) {
		// A first-page failure wraps the connection-mapped cause; later failures emit the shared
		// FetchFailedError and leave the collected transactions untouched.
		val stream = if (pageNum == 1) LcenState.Error(FirstFetchFailedError(error.mapConnectionThrowable()))
		else LcenState.Error(FetchFailedError)
		subject.onNext(stream)
	}

	object AllPagesLoadedError : Error()
	class FirstFetchFailedError(override val cause: Throwable) : Throwable(cause)
	object FetchFailedError : Error()
}
