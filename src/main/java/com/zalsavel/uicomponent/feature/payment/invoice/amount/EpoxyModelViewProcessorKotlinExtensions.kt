package com.zalsavel.uicomponent.feature.payment.invoice.amount

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy kotlin builder extension for @ModelView generated [InvoiceAmountViewModel_].
 */
fun ModelCollector.invoiceAmountView(modelInitializer: InvoiceAmountViewModelBuilder.() -> Unit) {
    // Configures the fresh model first, then adds it to the collector.
    add(InvoiceAmountViewModel_().also(modelInitializer))
}
