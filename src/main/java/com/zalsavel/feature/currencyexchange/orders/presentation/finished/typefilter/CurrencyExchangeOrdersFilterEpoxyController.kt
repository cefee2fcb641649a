/*
 * Builds the bottom-sheet list for picking an order status filter, using Epoxy and a
 * TypeFilterBottomSheetState. Each rebuild adds a title, a divider, a radio button and a divider
 * for each selectable type, and then a spacer. Check changes are not stored here; they go straight
 * to onTypeChecked. The selection shown changes only when new state is passed back through
 * setData.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished.typefilter

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.entity.OrderTypeFilterUiEntity
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.radiobutton.RadioButtonViewModel_
import com.zalsavel.uicomponent.radiobutton.RadioButtonViewState

class CurrencyExchangeOrdersFilterEpoxyController(
    private val onTypeChecked: (OrderTypeFilterUiEntity, Boolean) -> Unit,
) : TypedEpoxyController<TypeFilterBottomSheetState>() {

    override fun buildModels(state: TypeFilterBottomSheetState) {
        buildTypes(state.types)
        // Added after buildTypes, so the empty space always sits below the last radio button.
        add(
            SpaceModel_().apply {
                id("bottom_space")
                height(108)
            }
        )
    }

    private fun buildTypes(types: List<SelectableUiEntity<OrderTypeFilterUiEntity>>) {
        add(
            EmphasizedTitleModel_().apply {
                id("types_title")
                title(R.string.currency_exchange_orders_history_status_filter_title)
            }
        )
        divider("divider_title_1")
        types.forEachIndexed { index, type ->
            add(
                RadioButtonViewModel_().apply {
                    // Ids come from the position in the list; for example, index 2 gives
                    // type_radio_button_2 and divider_type_2, so every model id in one build is
                    // different.
                    id("type_radio_button_$index")
                    state(
                        RadioButtonViewState(
                            title = type.model.filterName.toTextResource(),
                            checked = type.isSelected,
                            style = RadioButtonViewState.Style.Default
                        )
                    )
                    // Reports both checking and unchecking, each time with the type this build
                    // captured.
                    checkedChangeListener { checked ->
                        onTypeChecked(type.model, checked)
                    }
                }
            )
            divider("divider_type_$index")
        }
    }
}
