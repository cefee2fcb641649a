/*
 * Fetches credit card transactions from the API and turns the response into domain transactions
 * tagged with the requested account. Optional dates are formatted as year-month-day strings. The
 * converted response is a function that still needs a product id, and the repository supplies
 * accList as that id.
 */
package com.zalsavel.feature.credit.transactions.data

import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.feature.credit.transactions.domain.CreditTransactionsRepository
import com.zalsavel.legacy.data.utils.convert

import io.reactivex.Single

import javax.inject.Inject

import org.joda.time.DateTime

/**
 * Класс для работы с данными транзакции Кредитной карты.
 */
class CreditTransactionsDataRepository @Inject constructor(
    private val creditApi: CreditAccountApi
) : CreditTransactionsRepository {

    /**
     * Calls the deferred converter with accList, which becomes the product id of each resulting
     * transaction.
     */
    private fun applyAccList(
        accList: String,
        convertTransactions: (String) -> List<CardTransaction>
    ): List<CardTransaction> = convertTransactions(accList)

    override fun fetchTransactions(
        accList: String,
        page: Int,
        count: Int,
        from: DateTime?,
        to: DateTime?,
        moneyIncome: Boolean?
    ): Single<List<CardTransaction>> {
        return creditApi.getTransactions(
            accList = accList,
            from = from?.let { dateFormatter.print(it) },
            to = to?.let { dateFormatter.print(it) },
            transactionsCount = count,
            page = page,
            moneyIncome = moneyIncome
        )
            .convert()
            .map { applyAccList(accList, it) }
    }
}
