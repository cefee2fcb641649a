/*
 * Loads one page of a multi-deposit's operations for a date range and type filter, and saves each
 * loaded page to operation storage before the caller gets it. The request runs on the IO scheduler
 * and delivers on the UI thread. The storage write sits in doOnSuccess, so a failed request stores
 * nothing.
 */
package com.zalsavel.feature.multideposit.domain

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
import org.joda.time.DateTime

class FetchMultiDepositTransactionsInteractor @Inject internal constructor(
    private val multiDepositRepository: MultiDepositRepository,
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
        // The product must be a Deposit, and its contract number keys the request. The inclusive
        // range ends become the from and to bounds, and the type filter becomes the nullable
        // income flag.
        return multiDepositRepository.getTransactions(
            contractNum = (bankProduct as Deposit).contractNum,
            page = page,
            count = count,
            from = range.start,
            to = range.endInclusive,
            moneyIncome = transactionsTypeFilter.toNetwork()
        ).doOnSuccess { data -> productOperationsStorage.add(data) }
            .scheduleIoToUi(threadScheduler)
    }
}
