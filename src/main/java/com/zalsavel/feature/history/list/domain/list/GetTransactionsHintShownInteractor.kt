/*
 * Maps each hint kind to its stored shown flag; true means the hint was already displayed, so the
 * hint rules skip it.
 */
package com.zalsavel.feature.history.list.domain.list

import com.zalsavel.feature.history.list.domain.list.entity.TransactionsHint
import javax.inject.Inject

internal class GetTransactionsHintShownInteractor @Inject constructor(
	private val transactionsHintStorage: TransactionsHintStorage
) {
	operator fun invoke(hint: TransactionsHint): Boolean = when (hint) {
		is TransactionsHint.CurrencyHint -> transactionsHintStorage.isCurrencyHintShown
		is TransactionsHint.ArchivedHint -> transactionsHintStorage.isArchivedHintShown
	}
}
