/*
 * Turns a CurrencyExchangeOrdersViewState into the rows of an Epoxy list. buildModels picks a
 * layout from the LcenState: content builds the full screen, an error builds a single error row,
 * and any other state builds nothing. The content layout is a fixed sequence: create-order entry,
 * collapsible active-orders header, the orders themselves, then finished-orders and info entries
 * separated by spacers and dividers. Each click is passed to one of the constructor callbacks, so
 * this class holds no state of its own between builds.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.active

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.currencyexchangeorders.ActiveOrdersHeaderViewModel_
import com.zalsavel.uicomponent.feature.currencyexchangeorders.ActiveOrdersHeaderViewState
import com.zalsavel.uicomponent.feature.currencyexchangeorders.EmptyOrderListViewModel_
import com.zalsavel.uicomponent.feature.currencyexchangeorders.OrderCategoryItemViewModel_
import com.zalsavel.uicomponent.feature.currencyexchangeorders.OrderViewModel_
import com.zalsavel.uicomponent.feature.currencyexchangeorders.OrderViewUiEntity

class CurrencyExchangeOrdersEpoxyController(
    private val createOrderClickListener: () -> Unit,
    private val headerClickListener: () -> Unit,
    private val finishedOrdersClickListener: () -> Unit,
    private val orderClickListener: (String) -> Unit,
    private val ordersInfoClickListener: () -> Unit
) : TypedEpoxyController<CurrencyExchangeOrdersViewState>() {

    /**
     * Each order row uses the order's id as its Epoxy id, so rows are matched across rebuilds by
     * id and ids within one list must be distinct.
     */
    private fun buildActiveOrders(orders: List<OrderViewUiEntity>) {
        if (!orders.isEmpty()) {
            for (order in orders) {
                add(OrderViewModel_().apply {
                    id(order.id)
                    state(order)
                    // The lambda captures this row's id, so a tap reports the tapped order and not
                    // the last one in the loop.
                    onClickListener { orderClickListener(order.id) }
                })
            }
        } else {
            // An empty list gets one placeholder row instead, and only when the header is
            // expanded, since the caller gates this call.
            buildEmptyOrdersView()
        }
    }

    private fun buildActiveOrdersHeader(
        state: ActiveOrdersHeaderViewState
    ) {
        add(ActiveOrdersHeaderViewModel_().apply {
            id("active_orders_header")
            state(state)
            // In the fragment this toggles expansion in the view model, which emits a new state
            // and rebuilds the list with isExpanded flipped.
            onHeaderClick(headerClickListener)
        })
    }

    private fun buildContent(
        state: CurrencyExchangeOrdersViewState
    ) {
        loweredLightGraySpace("toolbar_field_devider", 12)

        add(OrderCategoryItemViewModel_().apply {
            id("add_order")
            arrowVisible(false)
            onClickListener(createOrderClickListener)
            titleRes(R.string.currency_exchange_orders_create_order_title)
            imageDrawableRes(R.drawable.icon_add_40dp)
        })

        loweredLightGraySpace("create_order_divider", 12)

        buildActiveOrdersHeader(state.activeOrdersHeaderState)

        // When collapsed, neither the order rows nor the empty placeholder is added; only the
        // header stays.
        if (state.activeOrdersHeaderState.isExpanded) {
            buildActiveOrders(state.orders)
        }

        loweredLightGraySpace("active_orders_devider", 12)

        add(OrderCategoryItemViewModel_().apply {
            id("confirmed_and_canceled_orders")
            arrowVisible(true)
            titleRes(R.string.currency_exchange_orders_finished_title)
            onClickListener(finishedOrdersClickListener)
            imageDrawableRes(R.drawable.icon_clock_with_arrow_40dp)
        })

        divider("divider")

        add(OrderCategoryItemViewModel_().apply {
            id("orders_faq")
            arrowVisible(true)
            titleRes(R.string.currency_exchange_orders_service_info_title)
            onClickListener(ordersInfoClickListener)
            imageDrawableRes(R.drawable.icon_info_40dp)
        })

        divider("divider_2")
    }

    private fun buildEmptyOrdersView() {
        add(EmptyOrderListViewModel_().apply {
            id("empty_order_list")
        })
    }

    private fun buildError() {
        add(ErrorViewModel_().apply {
            id("error")
            title(R.string.common_error_title)
            description(R.string.error_text_try_again_later)
            elevationResource(R.dimen.common_view_elevation)
        })
    }

    /**
     * Called with each state passed to setData. Any LcenState other than Content or Error adds no
     * models, so the list is cleared rather than keeping the previous rows.
     */
    override fun buildModels(viewState: CurrencyExchangeOrdersViewState) {
        when (viewState.state) {
            is LcenState.Content -> buildContent(viewState)
            is LcenState.Error -> buildError()
            else -> Unit
        }
    }
}
