/*
 * Marks a transaction hint as shown by setting the flag in TransactionsHintStorage that matches
 * the hint's type.
 */
package com.zalsavel.feature.history.list.domain.list

import com.zalsavel.feature.history.list.domain.list.entity.TransactionsHint
import javax.inject.Inject

class SetTransactionsHintShownInteractor @Inject constructor(private val storage: TransactionsHintStorage) {
    /**
     * The change only goes one way: nothing here clears a flag, and repeated calls have the same
     * effect as one.
     */
    operator fun invoke(hint: TransactionsHint) {
        when (hint) {
            is TransactionsHint.CurrencyHint -> storage.isCurrencyHintShown = true
            is TransactionsHint.ArchivedHint -> storage.isArchivedHintShown = true
        }
    }
}
