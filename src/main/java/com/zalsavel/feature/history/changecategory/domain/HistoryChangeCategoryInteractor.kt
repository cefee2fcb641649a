/*
 * Sends a category change for one history transaction through the repository, then chains an
 * update of that transaction in the repository with andThenAction.
 */
package com.zalsavel.feature.history.changecategory.domain

import com.zalsavel.base.domain.extensions.andThenAction
import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.feature.history.common.domain.HistoryRepository
import io.reactivex.Completable
import javax.inject.Inject

class HistoryChangeCategoryInteractor @Inject constructor(
    private val repository: HistoryRepository
) {

    /**
     * The requireNotNull checks throw IllegalArgumentException while the Completable is being
     * built, before anything is subscribed. This happens when cardId, the category code or the
     * description is null. The transaction id is cut at the first occurrence of the description:
     * with id "123abc" and description "abc" it becomes "123". If the description does not occur
     * in the id, the whole id is sent.
     */
    operator fun invoke(transaction: HistoryTransaction): Completable {
        return repository
            .changeTransactionCategory(
                authDate = transaction.authDate.toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
                cardId = requireNotNull(transaction.cardId),
                categoryCode = requireNotNull(transaction.category?.code),
                transactionId = transaction
                    .id
                    .substringBefore(requireNotNull(transaction.description))
            )
            .andThenAction {
                repository.updateTransaction(transaction)
            }
    }

}
