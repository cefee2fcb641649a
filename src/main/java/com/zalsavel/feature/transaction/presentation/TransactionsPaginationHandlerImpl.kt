/*
 * Loads a bank product's operations page by page through a PagePaginator and turns its view
 * callbacks into TransactionsStateUiEntity values on a BehaviorSubject. Query parameters live in
 * mutable fields that updateParameters sets and requestPage reads on each fetch. The paginator
 * exists only after refresh(false) has run; before that, loadNewPage, retry and parameter restarts
 * do nothing.
 */
package com.zalsavel.feature.transaction.presentation

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.feature.presentation.bankproduct.mapper.toDomainEntity
import com.zalsavel.feature.transaction.domain.TransactionsSource
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.extensions.rangeOfAscending
import com.zalsavel.library.pagination.PagePaginator
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import org.joda.time.DateTime

class TransactionsPaginationHandlerImpl @Inject constructor(
    private val fetchTransactions: TransactionsSource
) : TransactionsPaginationHandler {
    /**
     * A BehaviorSubject keeps the latest state, so a subscriber that attaches later gets the
     * current state at once.
     */
    private val stateSubject = BehaviorSubject.create<TransactionsStateUiEntity>()
    override val state: Observable<TransactionsStateUiEntity> = stateSubject
    /**
     * Stays null until refresh(false) calls createPaginator, and is replaced by a new instance on
     * every such refresh.
     */
    private var paginator: PagePaginator<ProductOperation>? = null
    private var bankProduct: BankProduct? = null
    private var typeFilter: TransactionsTypeFilterUiEntity? = null
    private var dateFrom: DateTime? = null
    private var dateTo: DateTime? = null
    /**
     * Set by loadNewPage and cleared by refresh and by the data, empty, error and toast callbacks.
     * For example, after loadNewPage, showData(true, list) emits LoadedTransactions(list,
     * isLoadingMore = true) and then clears the flag.
     */
    private var loadingMore: Boolean = false

    override fun loadNewPage() {
        loadingMore = true
        paginator?.loadNewPage()
    }

    /**
     * With skipCache = true the current paginator is kept and only refreshed. With false a new
     * paginator is built first, so a false call must come before any other call has an effect.
     */
    override fun refresh(skipCache: Boolean) {
        loadingMore = false
        if (!skipCache) {
            createPaginator()
        }
        paginator?.refresh()
    }

    override fun retry() {
        paginator?.restart()
    }

    override fun updateParameters(
        bankProduct: BankProduct,
        typeFilter: TransactionsTypeFilterUiEntity,
        dateFrom: DateTime,
        dateTo: DateTime
    ) {
        updateBankProduct(bankProduct)
        // Only a change in type filter or dates restarts loading. A different bank product on its
        // own is stored and used from the next requested page.
        val restartProducts = (
            this.typeFilter != typeFilter
                || this.dateFrom != dateFrom
                || this.dateTo != dateTo
            )
        this.typeFilter = typeFilter
        this.dateFrom = dateFrom
        this.dateTo = dateTo
        if (restartProducts) {
            paginator?.restart()
        }
    }

    /**
     * Maps each paginator callback to a state event. Hide calls (show = false) emit nothing,
     * except page progress, which forwards both true and false.
     */
    private fun createViewController(): PagePaginator.ViewController<ProductOperation> {
        return object : PagePaginator.ViewController<ProductOperation> {
            override fun showData(show: Boolean, data: List<ProductOperation>) {
                if (show) {
                    stateSubject.onNext(
                        TransactionsStateUiEntity.LoadedTransactions(
                            transactions = data,
                            isLoadingMore = loadingMore
                        )
                    )
                }
                loadingMore = false
            }

            override fun showEmptyError(show: Boolean, error: Throwable?) {
                if (show) {
                    stateSubject.onNext(TransactionsStateUiEntity.EmptyError)
                }
                loadingMore = false
            }

            override fun showEmptyProgress(show: Boolean) {
                if (show) {
                    stateSubject.onNext(TransactionsStateUiEntity.EmptyProgress)
                }
            }

            override fun showEmptyView(show: Boolean) {
                if (show) {
                    stateSubject.onNext(TransactionsStateUiEntity.EmptyTransactions)
                }
                loadingMore = false
            }

            override fun showErrorToast() {
                stateSubject.onNext(TransactionsStateUiEntity.ErrorToast)
                loadingMore = false
            }

            override fun showPageProgress(show: Boolean) {
                stateSubject.onNext(TransactionsStateUiEntity.PageProgress(show))
            }

            override fun showRefreshProgress(show: Boolean) {
                // No-op
            }
        }
    }

    /**
     * Each page request asks the source for pageSize items, which is 20 unless another value is
     * passed.
     */
    private fun createPaginator(pageSize: Int = 20) {
        paginator = PagePaginator(
            makeRequest = { requestPage(it, pageSize) },
            viewController = createViewController(),
            pageSize = pageSize
        )
    }

    /**
     * Reads the current parameters at fetch time. checkNotNull throws IllegalStateException if
     * updateParameters has not run before the first page is requested.
     */
    private fun requestPage(page: Int, count: Int): Single<List<ProductOperation>> {
        return fetchTransactions(
            page = page,
            bankProduct = checkNotNull(bankProduct),
            count = count,
            dateRange = rangeOfAscending(checkNotNull(dateFrom), checkNotNull(dateTo)),
            transactionsTypeFilter = checkNotNull(typeFilter).toDomainEntity()
        )
    }

    /**
     * Keeps the stored product when the argument is null or equal to it.
     */
    private fun updateBankProduct(bankProduct: BankProduct?) {
        if (this.bankProduct != bankProduct && bankProduct != null) {
            this.bankProduct = bankProduct
        }
    }
}
