/*
 * Returns a history transaction by id from HistoryTransactionsStorage as a Single. It relies on
 * the transaction having been saved there earlier, and passes toSingle a message naming the
 * missing id.
 */
package com.zalsavel.feature.history.list.domain.list

import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.feature.history.common.data.HistoryTransactionsStorage
import com.zalsavel.library.extensions.toSingle
import io.reactivex.Single
import javax.inject.Inject

class GetHistoryTransactionInteractor @Inject constructor(
    private val historyTransactionsStorage: HistoryTransactionsStorage
) {

    operator fun invoke(transactionId: String): Single<HistoryTransaction> {
        // The id is wrapped in quotes, so an empty or whitespace-only id is still visible in the
        // error text.
        val errorMsg = "Transaction with id \"$transactionId\" didn't saved into storage, can't be loaded"
        return historyTransactionsStorage
            .get(transactionId)
            .toSingle(errorMsg)
    }
}
