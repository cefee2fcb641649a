/*
 * Turns the change-category view state into a list: a hint naming the transaction, a section
 * title, a divider, one row per category and a bottom spacer. Rows only report clicks through
 * onCategoryClick. The check mark moves only when a new state with a different newCategory is
 * passed to setData.
 */
package com.zalsavel.feature.card.transactions.changecategory.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.card.transactions.changecategory.presentation.view.CardTransactionChangeCategoryHintViewModel_
import com.zalsavel.feature.card.transactions.changecategory.presentation.view.CardTransactionChangeCategoryItemViewModel_
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.divider

internal class CardTransactionChangeCategoryEpoxyController(
    private val onCategoryClick: (CardAnalyticsCategoryUiEntity.Base) -> Unit
) : TypedEpoxyController<CardTransactionChangeCategoryViewState>() {

    override fun buildModels(state: CardTransactionChangeCategoryViewState) {
        // With no transaction or an empty category list, no models are added at all, so the list
        // shows nothing.
        if (state.cardTransaction != null && state.allCategories.isNotEmpty()) {
            add(CardTransactionChangeCategoryHintViewModel_().apply {
                id("hint")
                text(
                    R.string.card_transactions_category_change_hint,
                    state.cardTransaction.description
                )
            })
            add(EmphasizedTitleModel_().apply {
                id("section_title")
                title(R.string.card_transactions_category_change_header)
            })
            divider("divider_title")
            // Rows take ids from their position, so category_0 always names the first row. The
            // mark goes on whichever category equals newCategory, and no row is marked if
            // newCategory matches none of them.
            state.allCategories.forEachIndexed { index, category ->
                buildCategory(category, index, state.newCategory == category)
            }
            add(SpaceModel_().apply {
                id("bottom_space")
                height(108)
            })
        }
    }

    private fun buildCategory(
        category: CardAnalyticsCategoryUiEntity.Base,
        index: Int,
        isSelected: Boolean
    ) {
        add(CardTransactionChangeCategoryItemViewModel_().apply {
            id("category_$index")
            text(category.title)
            checkIconVisible(isSelected)
            clickListener { onCategoryClick(category) }
        })
    }
}
