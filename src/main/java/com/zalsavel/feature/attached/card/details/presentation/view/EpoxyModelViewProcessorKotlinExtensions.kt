/*
 * Gives each row view a builder function on ModelCollector, so a controller can declare rows
 * inline. Each function creates a fresh model, applies the caller's initializer to it and adds it
 * to the collector. Ids and other props must be set inside the initializer, because the model is
 * added as soon as the initializer returns.
 */
package com.zalsavel.feature.attached.card.details.presentation.view

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.attachedCardTransactionHeaderView(modelInitializer: AttachedCardTransactionHeaderViewModelBuilder.() -> Unit) {
    add(AttachedCardTransactionHeaderViewModel_().apply(modelInitializer))
}

public fun ModelCollector.attachedCardTransactionItemView(modelInitializer: AttachedCardTransactionItemViewModelBuilder.() -> Unit) {
    add(AttachedCardTransactionItemViewModel_().apply(modelInitializer))
}

public fun ModelCollector.attachedCardTransactionStubView(modelInitializer: AttachedCardTransactionStubViewModelBuilder.() -> Unit) {
    add(AttachedCardTransactionStubViewModel_().apply(modelInitializer))
}

public fun ModelCollector.attachedCardTransactionsErrorView(modelInitializer: AttachedCardTransactionsErrorViewModelBuilder.() -> Unit) {
    add(AttachedCardTransactionsErrorViewModel_().apply(modelInitializer))
}
