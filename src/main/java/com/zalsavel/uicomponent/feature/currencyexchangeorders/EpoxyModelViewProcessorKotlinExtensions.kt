/*
 * Kotlin builder helpers for Epoxy controllers. Each function creates the matching model, runs the
 * caller's block on it to set props, and adds it to the receiving ModelCollector. Rows appear in
 * the order these calls are made.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.activeOrdersHeaderView(
    modelInitializer: ActiveOrdersHeaderViewModelBuilder.() -> Unit
) {
    // apply runs the block before add, so every prop is already set when the collector receives
    // the model.
    add(
        ActiveOrdersHeaderViewModel_()
            .apply(modelInitializer)
    )
}

fun ModelCollector.currencyExchangeOrderHeaderView(
    modelInitializer: CurrencyExchangeOrderHeaderViewModelBuilder.() -> Unit
) {
    add(
        CurrencyExchangeOrderHeaderViewModel_()
            .apply(modelInitializer)
    )
}

fun ModelCollector.emptyOrderListView(
    modelInitializer: EmptyOrderListViewModelBuilder.() -> Unit
) {
    add(
        EmptyOrderListViewModel_()
            .apply(modelInitializer)
    )
}

fun ModelCollector.finishedOrderView(
    modelInitializer: FinishedOrderViewModelBuilder.() -> Unit
) {
    add(
        FinishedOrderViewModel_()
            .apply(modelInitializer)
    )
}

fun ModelCollector.orderCategoryItemView(
    modelInitializer: OrderCategoryItemViewModelBuilder.() -> Unit
) {
    add(
        OrderCategoryItemViewModel_()
            .apply(modelInitializer)
    )
}

fun ModelCollector.orderView(
    modelInitializer: OrderViewModelBuilder.() -> Unit
) {
    add(
        OrderViewModel_()
            .apply(modelInitializer)
    )
}

fun ModelCollector.ordersEmptyMonthItemView(
    modelInitializer: OrdersEmptyMonthItemViewModelBuilder.() -> Unit
) {
    add(
        OrdersEmptyMonthItemViewModel_()
            .apply(modelInitializer)
    )
}
