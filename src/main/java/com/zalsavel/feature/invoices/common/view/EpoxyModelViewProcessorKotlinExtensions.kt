package com.zalsavel.feature.invoices.common.view

import com.airbnb.epoxy.ModelCollector

/**
 * Builds an [InvoiceItemViewModel_], lets [modelInitializer] set its properties and adds it to
 * this collector.
 */
inline fun ModelCollector.invoiceItemView(
    modelInitializer: InvoiceItemViewModelBuilder.() -> Unit
) {
    // The initializer runs before add, so the collector only ever receives a fully configured
    // model; the same order holds for the two builders below.
    InvoiceItemViewModel_()
        .apply(modelInitializer)
        .also { add(it) }
}
/**
 * Builds an [InvoicesHeaderItemViewModel_], lets [modelInitializer] set its properties and adds it
 * to this collector.
 */
inline fun ModelCollector.invoicesHeaderItemView(
    modelInitializer: InvoicesHeaderItemViewModelBuilder.() -> Unit
) {
    InvoicesHeaderItemViewModel_()
        .apply(modelInitializer)
        .also { add(it) }
}
/**
 * Builds an [InvoicesStubViewModel_], lets [modelInitializer] set its properties and adds it to
 * this collector.
 */
inline fun ModelCollector.invoicesStubView(
    modelInitializer: InvoicesStubViewModelBuilder.() -> Unit
) {
    InvoicesStubViewModel_()
        .apply(modelInitializer)
        .also { add(it) }
}
