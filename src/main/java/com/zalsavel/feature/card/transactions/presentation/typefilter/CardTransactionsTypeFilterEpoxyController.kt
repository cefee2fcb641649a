/*
 * Builds the Epoxy rows for the transaction type filter from a TypeFilterBottomSheetState. The
 * rows are a radio-button section for transaction types, a gray spacer, a checkbox section for
 * categories with a select-all row, and bottom spacing. The controller keeps no selection state of
 * its own. Each toggle goes straight to a constructor callback, and the checked flags change only
 * when a new state arrives and buildModels runs again.
 */
package com.zalsavel.feature.card.transactions.presentation.typefilter

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.uicomponent.checkbox.CheckboxViewModel_
import com.zalsavel.uicomponent.checkbox.CheckboxViewState
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.radiobutton.RadioButtonViewModel_
import com.zalsavel.uicomponent.radiobutton.RadioButtonViewState

class CardTransactionsTypeFilterEpoxyController(
    private val onSelectAllChecked: (Boolean) -> Unit,
    private val onCategoryChecked: (CardAnalyticsCategoryUiEntity.Base, Boolean) -> Unit,
    private val onTypeChecked: (TransactionsTypeFilterUiEntity, Boolean) -> Unit
) : TypedEpoxyController<TypeFilterBottomSheetState>() {

    /**
     * In the categories section the title and its divider come first, followed by a select-all
     * checkbox and one checkbox per category, each with a divider placed before it.
     */
    private fun buildCategories(categories: List<SelectableUiEntity<CardAnalyticsCategoryUiEntity.Base>>) {
        add(EmphasizedTitleModel_().apply {
            id("categories_title")
            title(R.string.card_transactions_filter_type_second_section_title)
        })
        divider("divider_title_2")

        val selectAllModel = CheckboxViewModel_().apply {
            id("category_check_box_select_all")
            // Select-all is checked only when every category is selected, so two of three selected
            // leaves it unchecked. On an empty list all() returns true, so it shows as checked.
            state(
                CheckboxViewState(
                    title = R.string.card_analytics_type_filter_select_all_title.toTextResource(),
                    checked = categories.all { it.isSelected },
                    style = CheckboxViewState.Style.Default
                )
            )
            // Only the new value is reported; checking or clearing the individual categories is up
            // to whoever handles the callback.
            checkedChangeListener { checked -> onSelectAllChecked(checked) }
        }
        // The divider is added before its checkbox model
        divider("divider_category_select_all")
        add(selectAllModel)

        categories.forEach { entity ->
            val categoryModel = CheckboxViewModel_().apply {
                // The id comes from the category code, so codes must be unique within one build
                // for Epoxy to tell the rows apart.
                id("category_check_box_${entity.model.code}")
                state(
                    CheckboxViewState(
                        title = entity.model.title.toTextResource(),
                        checked = entity.isSelected,
                        style = CheckboxViewState.Style.Default
                    )
                )
                checkedChangeListener { checked -> onCategoryChecked(entity.model, checked) }
            }
            divider("divider_category_${entity.model.code}")
            add(categoryModel)
        }
    }

    /**
     * In the types section each radio button is followed by its own divider, unlike the
     * categories, where the divider comes first.
     */
    private fun buildTypes(types: List<SelectableUiEntity<TransactionsTypeFilterUiEntity>>) {
        add(EmphasizedTitleModel_().apply {
            id("types_title")
            title(R.string.card_transactions_filter_type_first_section_title)
        })
        divider("divider_title_1")

        types.forEachIndexed { index, entity ->
            add(RadioButtonViewModel_().apply {
                // The id is the list position, so reordering the types rebinds rows by index
                // rather than by type.
                id("type_radio_button_$index")
                state(
                    RadioButtonViewState(
                        title = entity.model.filterName.toTextResource(),
                        checked = entity.isSelected,
                        style = RadioButtonViewState.Style.Default
                    )
                )
                // Both checking and unchecking are forwarded, and nothing here clears the other
                // radio buttons, so single selection depends on the next state passed in.
                checkedChangeListener { checked -> onTypeChecked(entity.model, checked) }
            })
            divider("divider_type_$index")
        }
    }

    /**
     * Types come first, then the spacer and categories, and a fixed 108-height space always ends
     * the list.
     */
    override fun buildModels(state: TypeFilterBottomSheetState) {
        buildTypes(state.types)
        loweredLightGraySpace("middle_space", 12)
        buildCategories(state.typedCategories)

        add(SpaceModel_().apply {
            id("bottom_space")
            height(108)
        })
    }
}
