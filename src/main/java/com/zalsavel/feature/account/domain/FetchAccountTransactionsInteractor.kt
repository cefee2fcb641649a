/*
 * Loads one page of an account's operations for a date range and type filter, and keeps each
 * loaded page in ProductOperationsStorage. The request goes through AccountRepository, the storage
 * write runs as a success side effect, and the threading is set by the injected ThreadScheduler.
 */
package com.zalsavel.feature.account.domain

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.feature.transaction.domain.TransactionsSource
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.other.TransactionsTypeFilter
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime
import kotlin.ranges.ClosedRange

/**
 * Works as a TransactionsSource, so callers ask for pages through invoke without knowing that they
 * come from the account repository.
 */
internal class FetchAccountTransactionsInteractor @Inject constructor(
        private val accountRepository: AccountRepository,
        private val productOperationsStorage: ProductOperationsStorage,
        private val threadScheduler: ThreadScheduler
) : TransactionsSource {

    /**
     * Adds the whole page to storage; an empty list is passed through as is.
     */
    private fun storeOperations(operations: List<ProductOperation>) {
        productOperationsStorage.add(operations)
    }

    /**
     * The bankProduct must be an Account, or the cast throws ClassCastException. Its bankProductId
     * is sent as the first argument, and both range bounds are always non-null. On failure the
     * error reaches the subscriber and nothing is stored.
     */
    override fun invoke(
            page: Int,
            bankProduct: BankProduct,
            count: Int,
            range: ClosedRange<DateTime>,
            transactionsTypeFilter: TransactionsTypeFilter
    ): Single<List<ProductOperation>> = accountRepository.getTransactions(
            (bankProduct as Account).bankProductId,
            page,
            count,
            range.start,
            range.endInclusive,
            transactionsTypeFilter.toNetwork()
    )
            .doOnSuccess(::storeOperations)
            .scheduleIoToUi(threadScheduler)

}
