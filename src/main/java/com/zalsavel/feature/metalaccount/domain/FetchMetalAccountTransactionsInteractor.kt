/*
 * Loads one page of a metal account's operations for the transactions list and keeps each loaded
 * page in the shared operations storage. invoke asks the repository for the page, adds the result
 * to storage on success, then applies scheduleIoToUi with the injected scheduler.
 */
package com.zalsavel.feature.metalaccount.domain

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.feature.transaction.domain.TransactionsSource
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.other.TransactionsTypeFilter
import io.reactivex.Single
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

internal class FetchMetalAccountTransactionsInteractor @Inject constructor(
    private val metalAccountRepository: MetalAccountRepository,
    private val productOperationsStorage: ProductOperationsStorage,
    private val threadScheduler: ThreadScheduler
) : TransactionsSource {

    override fun invoke(
        page: Int,
        bankProduct: BankProduct,
        count: Int,
        range: ClosedRange<DateTime>,
        transactionsTypeFilter: TransactionsTypeFilter
    ): Single<List<ProductOperation>> {
        // The bank product must be a MetalAccount, or the cast throws ClassCastException before
        // any request is made. Its bankProductId fills contractNumber, the range ends become from
        // and to, and the filter becomes moneyIncome.
        val fetchMetalAccountTransactionsObs = metalAccountRepository.getTransactions(
            (bankProduct as MetalAccount).bankProductId,
            page,
            count,
            range.start,
            range.endInclusive,
            transactionsTypeFilter.toNetwork()
        ).doOnSuccess { data -> productOperationsStorage.add(data) }

        // Storage is written only when the request succeeds, and again on each subscription; a
        // failed request stores nothing.
        return fetchMetalAccountTransactionsObs.scheduleIoToUi(threadScheduler)
    }

}
