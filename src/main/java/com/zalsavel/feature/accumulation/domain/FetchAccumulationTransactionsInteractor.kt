/*
 * Serves one page of an accumulation's transactions as a TransactionsSource: the product's id,
 * page, count, date range and type filter go to the repository, and each successful page is also
 * added to ProductOperationsStorage before the thread scheduler is applied.
 */
package com.zalsavel.feature.accumulation.domain

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.feature.transaction.domain.TransactionsSource
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.other.TransactionsTypeFilter
import io.reactivex.Single
import kotlin.ranges.ClosedRange
import org.joda.time.DateTime
import javax.inject.Inject

internal class FetchAccumulationTransactionsInteractor @Inject constructor(
    private val repository: AccumulationRepository,
    private val productOperationsStorage: ProductOperationsStorage,
    private val threadScheduler: ThreadScheduler
) : TransactionsSource {

    override operator fun invoke(
        page: Int,
        bankProduct: BankProduct,
        count: Int,
        range: ClosedRange<DateTime>,
        transactionsTypeFilter: TransactionsTypeFilter
    ): Single<List<ProductOperation>> {
        // The cast throws ClassCastException for any BankProduct that is not an Accumulation; both
        // ends of the closed range are passed, so from and to are never null here.
        return repository.getTransactions(
            contractNumber = (bankProduct as Accumulation).bankProductId,
            page = page,
            count = count,
            from = range.start,
            to = range.endInclusive,
            moneyIncome = transactionsTypeFilter.toNetwork()
        )
            .doOnSuccess { storeTransactions(it) }
            .scheduleIoToUi(threadScheduler)
    }

    private fun storeTransactions(list: List<ProductOperation>) {
        productOperationsStorage.add(list)
    }
}
