/*
 * Each function builds a fresh Epoxy model for one of the three title views, applies the caller's
 * builder block to it and adds the configured model to the collector, so it renders in that list.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.titleValueTextView(modelInitializer: TitleValueTextViewModelBuilder.() -> Unit) {
    TitleValueTextViewModel_()
        .apply(modelInitializer)
        .also { add(it) }
}

fun ModelCollector.titleValueWithIconView(modelInitializer: TitleValueWithIconViewModelBuilder.() -> Unit) {
    TitleValueWithIconViewModel_()
        .apply(modelInitializer)
        .also { add(it) }
}

fun ModelCollector.titleWithLinkTextView(modelInitializer: TitleWithLinkTextViewModelBuilder.() -> Unit) {
    TitleWithLinkTextViewModel_()
        .apply(modelInitializer)
        .also { add(it) }
}
