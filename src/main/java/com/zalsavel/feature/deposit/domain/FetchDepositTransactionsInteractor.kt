/*
 * Serves as the deposit TransactionsSource. It asks DepositRepository for one page of operations
 * for the deposit's contract number and product id, within a date range and type filter. Each page
 * that loads is written to ProductOperationsStorage before it reaches the subscriber, and the
 * Single is scheduled through scheduleIoToUi. A failed request skips the storage step.
 */
package com.zalsavel.feature.deposit.domain

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.feature.transaction.domain.TransactionsSource
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.other.TransactionsTypeFilter
import io.reactivex.Single
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

class FetchDepositTransactionsInteractor @Inject internal constructor(
    private val depositRepository: DepositRepository,
    private val productOperationsStorage: ProductOperationsStorage,
    private val threadScheduler: ThreadScheduler
) : TransactionsSource {

    /**
     * bankProduct must be a Deposit. Otherwise the cast throws ClassCastException when invoke is
     * called, before any Single is returned. range.start and range.endInclusive are never null
     * here, so the nullable from and to always receive bounds.
     */
    override fun invoke(
        page: Int,
        bankProduct: BankProduct,
        count: Int,
        range: ClosedRange<DateTime>,
        transactionsTypeFilter: TransactionsTypeFilter
    ): Single<List<ProductOperation>> =
        depositRepository
            .getTransactions(
                (bankProduct as Deposit).contractNum,
                bankProduct.bankProductId,
                page,
                count,
                range.start,
                range.endInclusive,
                moneyIncome = transactionsTypeFilter.toNetwork()
            )
            .doOnSuccess(::saveOperations)
            .scheduleIoToUi(threadScheduler)

    /**
     * This runs through doOnSuccess, so it happens before downstream sees the list. If add throws,
     * the subscriber gets that error instead of the operations.
     */
    private fun saveOperations(operations: List<ProductOperation>) {
        productOperationsStorage.add(operations)
    }
}
