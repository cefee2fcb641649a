/*
 * Defines the one call that fetches a single page of a bank product's operations. The page is
 * filtered by date range and transaction type, and the result is an RxJava Single.
 */
package com.zalsavel.feature.transaction.domain

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.other.TransactionsTypeFilter
import io.reactivex.Single
import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

interface TransactionsSource {
    operator fun invoke(
        page: Int,
        bankProduct: BankProduct,
        count: Int,
        dateRange: ClosedRange<DateTime>,
        transactionsTypeFilter: TransactionsTypeFilter
    ): Single<List<ProductOperation>>
}
