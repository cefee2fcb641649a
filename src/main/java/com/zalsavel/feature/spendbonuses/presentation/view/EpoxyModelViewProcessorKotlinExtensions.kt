/*
 * Adds one builder-style function per model view to Epoxy's ModelCollector, so a controller can
 * declare each view inline. Each function creates a new model, applies the caller's initializer to
 * set its props, and adds it to the collector. Models are added in the order the functions are
 * called.
 */
package com.zalsavel.feature.spendbonuses.presentation.view

import com.airbnb.epoxy.ModelCollector

@Suppress("unused")
public fun ModelCollector.compensationTransactionHeaderView(
        modelInitializer: CompensationTransactionHeaderViewModelBuilder.() -> Unit) {
    // The initializer runs inside apply before add, so the model handed to the collector already
    // carries every prop the lambda set.
    add(CompensationTransactionHeaderViewModel_().apply(modelInitializer))
}

@Suppress("unused")
public fun ModelCollector.compensationTransactionView(
        modelInitializer: CompensationTransactionViewModelBuilder.() -> Unit) {
    add(CompensationTransactionViewModel_().apply(modelInitializer))
}

@Suppress("unused")
public fun ModelCollector.compensationTransactionsEmptyView(
        modelInitializer: CompensationTransactionsEmptyViewModelBuilder.() -> Unit) {
    add(CompensationTransactionsEmptyViewModel_().apply(modelInitializer))
}

@Suppress("unused")
public fun ModelCollector.compensationTransactionsErrorView(
        modelInitializer: CompensationTransactionsErrorViewModelBuilder.() -> Unit) {
    // Props set in the lambda, such as title, description, buttonText, bottomOffset and the error
    // button listener, reach CompensationTransactionsErrorView through its setters when the model
    // is bound.
    add(CompensationTransactionsErrorViewModel_().apply(modelInitializer))
}

@Suppress("unused")
public fun ModelCollector.compensationsFiltersView(
        modelInitializer: CompensationsFiltersViewModelBuilder.() -> Unit) {
    // The categories state given here is passed to setCategoriesState, which decides whether
    // existing chips are reused or rebuilt.
    add(CompensationsFiltersViewModel_().apply(modelInitializer))
}

@Suppress("unused")
public fun ModelCollector.increaseRateLoyaltyView(
        modelInitializer: IncreaseRateLoyaltyViewModelBuilder.() -> Unit) {
    add(IncreaseRateLoyaltyViewModel_().apply(modelInitializer))
}

@Suppress("unused")
public fun ModelCollector.noAccumulationView(
        modelInitializer: NoAccumulationViewModelBuilder.() -> Unit) {
    add(NoAccumulationViewModel_().apply(modelInitializer))
}

@Suppress("unused")
public fun ModelCollector.partnerInfoPointView(
        modelInitializer: PartnerInfoPointViewModelBuilder.() -> Unit) {
    // Every call creates a separate model instance, so calling it twice adds two models to the
    // collector.
    add(PartnerInfoPointViewModel_().apply(modelInitializer))
}
