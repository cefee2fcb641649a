/*
 * Forwards the transaction type picked in the filter dialog to HistoryTypeFilterResultMediator and
 * keeps no state of its own.
 */
package com.zalsavel.feature.history.filter.type.presentation

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.history.common.presentation.filter.type.HistoryTypeFilterResultMediator
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import javax.inject.Inject

class HistoryTypeFilterViewModel @Inject constructor(
    private val resultMediator: HistoryTypeFilterResultMediator
) : BaseViewModel() {

    fun onTypeSelected(type: TransactionsTypeFilterUiEntity) {
        resultMediator.returnResult(type)
    }
}
