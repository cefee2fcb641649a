/*
 * Builds the Epoxy list for the finished currency-exchange orders screen from an OrdersState.
 * buildModels picks one layout from the LCEN state: an empty stub, grouped content, skeletons
 * while loading, or an error card with retry. Content is laid out month by month and then day by
 * day, with header, divider and order models that get stable string ids built from indices and
 * order ids. Loading reuses the content builder when months are already present and appends a
 * next-page skeleton. Clicks are passed out through the two constructor callbacks.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.list.model.OrdersDayUiEntity
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.mappers.getErrorDescriptionRes
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.mappers.getErrorTitleRes
import com.zalsavel.library.date.asFormattedString
import com.zalsavel.library.date.getRussianMonth
import com.zalsavel.library.date.isThisYear
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.shared.filter.period.presentation.util.TransactionsDatesUtil
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.currencyexchangeorders.CurrencyExchangeOrderHeaderViewModel_
import com.zalsavel.uicomponent.feature.currencyexchangeorders.FinishedOrderViewModel_
import com.zalsavel.uicomponent.feature.currencyexchangeorders.OrderViewUiEntity
import com.zalsavel.uicomponent.feature.currencyexchangeorders.OrdersEmptyMonthItemViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.transactions.view.TransactionsStubItemEmptyViewModel_

/**
 * onItemClick receives the id of the tapped order; onRetryClick is wired to the error card's
 * button.
 */
internal class CurrencyExchangeFinishedOrdersEpoxyController(
    val onItemClick: (String) -> Unit,
    val onRetryClick: () -> Unit,
) : TypedEpoxyController<OrdersState>() {

    /**
     * Exactly one branch runs per build; None shows the stub, using its filtered wording when
     * filtersState.isEnabled() is true.
     */
    override fun buildModels(state: OrdersState) {
        val content = state.lcenState

        when (content) {
            is LcenState.None -> buildStub(state.filtersState.isEnabled())
            is LcenState.Content -> buildContentState(state)
            is LcenState.Loading -> buildLoadingState(state)
            is LcenState.Error -> buildErrorState(content.asError())
        }
    }

    /**
     * Looks up the model the adapter currently holds at itemPosition, so the answer reflects the
     * last completed build.
     */
    fun isHeader(itemPosition: Int): Boolean =
        adapter
            .getModelAtPosition(itemPosition) is CurrencyExchangeOrderHeaderViewModel_

    /**
     * A month with no grouped orders gets a header plus an "empty month" item; any other month
     * goes to buildOrders instead.
     */
    private fun buildContentState(state: OrdersState) {
        state.months.forEachIndexed { monthIndex, month ->
            if (month.groupedOrders.isEmpty()) {
                // The gray group gap is skipped before the very first month, so the list starts
                // directly with a header.
                if (monthIndex != 0) buildGroupDivider(monthIndex, 0)

                val date = month.dates.start
                // The header omits the year only for dates in the current year, using the
                // month-only format from TransactionsDatesUtil; otherwise it uses the
                // month-and-year format.
                buildHeader(
                    monthIndex = monthIndex,
                    title = if (date.isThisYear())
                        with(TransactionsDatesUtil) { date.monthString() }
                    else
                        with(TransactionsDatesUtil) { date.monthYearString() },
                )
                buildEmptyMonth(monthIndex, date.getRussianMonth())
            } else {
                buildOrders(monthIndex, month.groupedOrders)
            }
        }
    }

    /**
     * Each day group emits an optional group gap, a day header, and its orders separated by inset
     * dividers.
     */
    private fun buildOrders(monthIndex: Int, orders: List<OrdersDayUiEntity>) {
        orders.forEachIndexed { orderIndex, item ->
            val (date, daysOrders) = item

            // The gap is left out only for the first day of the first month; for example,
            // monthIndex 1 with orderIndex 0 still gets a gap, with id "group_divider_1_0".
            if (monthIndex != 0 || orderIndex != 0) {
                buildGroupDivider(monthIndex, orderIndex)
            }

            buildHeader(monthIndex, date.toLocalDate().asFormattedString())

            // A divider is placed before every order except the first of the day, so n orders
            // produce n − 1 dividers, each with the id "divider_<orderId>".
            daysOrders.forEachIndexed { position, order ->
                if (position != 0) {
                    buildDivider(order.id)
                }

                buildOrder(order)
            }
        }
    }

    private fun buildOrder(order: OrderViewUiEntity) {
        // The model id is derived from the order id, which keeps each row identifiable across
        // rebuilds when Epoxy diffs the list.
        FinishedOrderViewModel_()
            .id("currency_exchange_order_${order.id}")
            .state(order)
            .onClickListener { onItemClick(order.id) }
            .addTo(this)
    }

    private fun buildLoadingState(state: OrdersState) {
        val orders = state.months

        // An empty month list means first load, so only placeholders are shown; otherwise the
        // loaded content stays visible and one skeleton row is added at the end.
        if (orders.isEmpty()) {
            buildInitialSkeleton()
        } else {
            buildContentState(state)
            buildNextPageSkeleton()
        }
    }

    /**
     * Emits a header skeleton and a full-width divider, then ten item skeletons each followed by
     * an inset divider, which makes 22 models in total.
     */
    private fun buildInitialSkeleton() {
        val skeletonHeaderVerticalPadding = 18
        val skeletonHeaderHorizontalPadding = 16

        SkeletonViewModel_()
            .id("skeleton_preload_header")
            .imageResource(R.drawable.skeleton_currency_exchange_transactions_header)
            .horizontalPadding(skeletonHeaderHorizontalPadding)
            .verticalPadding(skeletonHeaderVerticalPadding)
            .scaleType(ImageView.ScaleType.FIT_START)
            .addTo(this)

        buildDivider(id = "skeleton_preload_header", fullWidth = true)

        repeat(10) {
            // For example, at it = 3 the ids are "skeleton_preload_3" for the item and
            // "divider_skeleton_preload_3" for the divider.
            buildSkeletonItem(id = "preload_$it")
            buildDivider(id = "skeleton_preload_$it")
        }
    }

    private fun buildNextPageSkeleton() {
        buildDivider("skeleton_next_page_loading")
        buildSkeletonItem("next_page_loading")
    }

    private fun buildSkeletonItem(id: String) {
        SkeletonViewModel_()
            .id("skeleton_$id")
            .imageResource(R.drawable.skeleton_currency_exchange_transaction_item)
            .scaleType(ImageView.ScaleType.FIT_XY)
            .padding(ViewSpaces(16, 22, 16, 34))
            .addTo(this)
    }

    /**
     * Inset dividers get a spacing of 64, while fullWidth dividers get 0.
     */
    private fun buildDivider(id: String, fullWidth: Boolean = false) {
        val leftMargin = if (fullWidth) 0 else 64
        divider("divider_$id", ViewSpaces(leftMargin))
    }

    /**
     * The title and description come from mappers that take the throwable carried by the error
     * state.
     */
    private fun buildErrorState(throwable: Throwable) {
        ErrorViewModel_()
            .id("error")
            .title(getErrorTitleRes(throwable))
            .description(getErrorDescriptionRes(throwable))
            .padding(ViewSpaces(32))
            .buttonLabel(R.string.transactions_error_try_again_title)
            .errorButtonListener(onRetryClick)
            .addTo(this)
    }

    /**
     * position is part of the id so that gaps within the same month stay distinct, for example
     * "group_divider_0_2".
     */
    private fun buildGroupDivider(monthIndex: Int, position: Int) {
        loweredLightGraySpace("group_divider_${monthIndex}_$position", 12)
    }

    private fun buildStub(isFiltered: Boolean) {
        TransactionsStubItemEmptyViewModel_()
            .id("stub")
            .apply {
                if (isFiltered) {
                    title(R.string.currency_exchange_orders_stub_filtered_empty_title.toTextResource())
                    subtitle(R.string.currency_exchange_orders_stub_filtered_empty_description.toTextResource())
                } else {
                    title(R.string.currency_exchange_orders_stub_empty_title.toTextResource())
                    subtitle(R.string.currency_exchange_orders_stub_empty_description.toTextResource())
                }
            }
            .addTo(this)
    }

    private fun buildEmptyMonth(monthIndex: Int, name: String) {
        OrdersEmptyMonthItemViewModel_()
            .id("currency_exchange_order_month_$monthIndex")
            .monthName(name)
            .addTo(this)
    }

    /**
     * The id combines monthIndex and the header text.
     */
    private fun buildHeader(monthIndex: Int, title: String) {
        CurrencyExchangeOrderHeaderViewModel_()
            .id("header_${monthIndex}_$title")
            .title(title)
            .addTo(this)
    }
}
