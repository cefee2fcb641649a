/*
 * Adds builder functions to an Epoxy ModelCollector: each creates a new model for its view,
 * applies the caller's initializer to it and adds it to the collector.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history.view

import com.airbnb.epoxy.ModelCollector

internal inline fun ModelCollector.loyaltyHistoryTransactionHeaderView(modelInitializer: LoyaltyHistoryTransactionHeaderViewModelBuilder.() -> kotlin.Unit) {
    add(LoyaltyHistoryTransactionHeaderViewModel_().apply(modelInitializer))
}

internal inline fun ModelCollector.loyaltyHistoryTransactionView(modelInitializer: LoyaltyHistoryTransactionViewModelBuilder.() -> kotlin.Unit) {
    add(LoyaltyHistoryTransactionViewModel_().apply(modelInitializer))
}
