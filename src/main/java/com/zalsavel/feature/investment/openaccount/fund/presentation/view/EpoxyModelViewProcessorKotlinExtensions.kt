/*
 * Three builder-style extensions on Epoxy's ModelCollector, one for each view model in this
 * package. Each one creates a fresh model, runs the caller's lambda on it to set its props, then
 * adds it.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.view

import com.airbnb.epoxy.ModelCollector

@Suppress(
    "UnusedImport", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER",
    "DEPRECATION"
)
fun ModelCollector.fundInfoView(modelInitializer: FundInfoViewModelBuilder.() -> Unit) {
    // The lambda runs before add, so every prop must be set inside it, not on the model
    // afterwards.
    FundInfoViewModel_()
        .apply { modelInitializer() }
        .let { add(it) }
}


@Suppress(
    "UnusedImport", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER",
    "DEPRECATION"
)
fun ModelCollector.fundNotFoundView(modelInitializer: FundNotFoundViewModelBuilder.() -> Unit) {
    FundNotFoundViewModel_()
        .apply { modelInitializer() }
        .let { add(it) }
}


@Suppress(
    "UnusedImport", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER",
    "DEPRECATION"
)
fun ModelCollector.textDescriptionView(modelInitializer: TextDescriptionViewModelBuilder.() -> Unit) {
    TextDescriptionViewModel_()
        .apply { modelInitializer() }
        .let { add(it) }
}
