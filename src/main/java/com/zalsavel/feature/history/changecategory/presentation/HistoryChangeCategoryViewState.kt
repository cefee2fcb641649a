/*
 * Holds one immutable snapshot of the category-change screen, covering the loaded data, the chosen
 * category and two progress states. It derives from them the button flags that the ViewModel
 * exposes as separate streams.
 */
package com.zalsavel.feature.history.changecategory.presentation

import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory

data class HistoryChangeCategoryViewState(
    val oldCategory: HistoryTransactionCategory?,
    val newCategory: HistoryTransactionCategory?,
    val allCategories: List<HistoryTransactionCategory>,
    val transaction: HistoryTransaction?,
    val changeCategory: LcenState<Unit>,
    val lcenState: LcenState<Unit>
) {
    /**
     * Enabled only when nothing is loading, data is present and the choice differs. For example,
     * after loading with oldCategory and newCategory equal it is false, and picking another
     * category turns it true.
     */
    val isButtonEnabled: Boolean
        get() {
            return lcenState.isLoading.not()
                    && changeCategory.isLoading.not()
                    && transaction != null
                    && allCategories.isNotEmpty()
                    && oldCategory != null
                    && newCategory != null
                    && oldCategory != newCategory
        }
    /**
     * The button is shown only after a successful load, even while a change request is in
     * progress.
     */
    val isButtonVisible: Boolean
        get() = lcenState.isContent
}
