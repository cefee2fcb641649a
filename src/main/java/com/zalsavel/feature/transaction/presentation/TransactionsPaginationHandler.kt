/*
 * Describes a paged transactions loader. Callers set the product, type filter and dates with
 * updateParameters, drive loading with refresh, loadNewPage and retry, and observe the results as
 * a stream of TransactionsStateUiEntity values.
 */
package com.zalsavel.feature.transaction.presentation

import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import org.joda.time.DateTime

interface TransactionsPaginationHandler {
    val state: Observable<TransactionsStateUiEntity>

    fun loadNewPage()

    fun refresh(skipCache: Boolean)

    fun retry()

    fun updateParameters(
        bankProduct: BankProduct,
        typeFilter: TransactionsTypeFilterUiEntity,
        dateFrom: DateTime,
        dateTo: DateTime
    )
}
