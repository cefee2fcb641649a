/*
 * Kotlin builder helpers that let code inside an Epoxy ModelCollector create and add transaction
 * list models in one call. Each function creates a new generated model, runs the caller's builder
 * lambda on it, then adds it to the collector.
 */
package com.zalsavel.uicomponent.transactions.view

import com.airbnb.epoxy.ModelCollector

internal inline fun ModelCollector.transactionItemView(
    modelInitializer: TransactionItemViewModelBuilder.() -> Unit
) {
    // The lambda runs before add, so the model is fully configured when it is collected.
    add(
        TransactionItemViewModel_()
            .apply { modelInitializer() }
    )
}

internal inline fun ModelCollector.transactionsHeaderView(
    modelInitializer: TransactionsHeaderViewModelBuilder.() -> Unit
) {
    add(
        TransactionsHeaderViewModel_()
            .apply { modelInitializer() }
    )
}

internal inline fun ModelCollector.transactionsStubItemEmptyMonthView(
    modelInitializer: TransactionsStubItemEmptyMonthViewModelBuilder.() -> Unit
) {
    add(
        TransactionsStubItemEmptyMonthViewModel_()
            .apply { modelInitializer() }
    )
}

internal inline fun ModelCollector.transactionsStubItemEmptyView(
    modelInitializer: TransactionsStubItemEmptyViewModelBuilder.() -> Unit
) {
    add(
        TransactionsStubItemEmptyViewModel_()
            .apply { modelInitializer() }
    )
}
