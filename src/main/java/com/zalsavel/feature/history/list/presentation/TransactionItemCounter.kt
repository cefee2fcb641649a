/*
 * Counts the TransactionItemViewModel_ instances among the controller adapter's copyOfModels,
 * skipping headers and every other model type.
 */
package com.zalsavel.feature.history.list.presentation

import com.zalsavel.feature.history.list.presentation.list.HistoryEpoxyController
import com.zalsavel.uicomponent.transactions.view.TransactionItemViewModel_

internal object TransactionItemCounter : (HistoryEpoxyController) -> Int {
    override fun invoke(it: HistoryEpoxyController): Int {
        var numberOfTransactions = 0
        // An empty model list leaves the count at 0.
        it.adapter.copyOfModels.forEach { epoxyModel ->
            if (epoxyModel is TransactionItemViewModel_) {
                numberOfTransactions++
            }
        }
        return numberOfTransactions
    }
}
