/*
 * Renders the order details list from the view state. Only the Content state produces models, so
 * Loading, Error and None leave the list empty. Content adds a spacer under the toolbar and then
 * one detail row per entry, in list order.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.details

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.feature.currencyexchangeorders.details.CurrencyExchangeOrderDetailUiEntity
import com.zalsavel.uicomponent.feature.currencyexchangeorders.details.CurrencyExchangeOrderDetailViewModel_

class CurrencyExchangeOrderDetailsEpoxyController :
    TypedEpoxyController<CurrencyExchangeOrderDetailsViewState>() {

    override fun buildModels(state: CurrencyExchangeOrderDetailsViewState) =
        when (state.viewState) {
            is LcenState.Content -> buildContent(state.orderDetails)

            is LcenState.Loading, is LcenState.Error, is LcenState.None -> Unit
        }

    private fun buildContent(
        orderDetails: List<CurrencyExchangeOrderDetailUiEntity>
    ) {
        loweredLightGraySpace("toolbar_field_devider", 12)

        orderDetails.forEachIndexed { index, state ->
            add(
                CurrencyExchangeOrderDetailViewModel_().apply {
                    // Ids come from the list index, so each row's id is unique while each detail
                    // is added once per position.
                    id("order_detail_$index")
                    state(state)
                }
            )
        }
    }
}
