/*
 * Lets Epoxy builder code declare a document row by configuring its model and adding it to the
 * collector.
 */
package com.zalsavel.feature.invoices.subscriptions.presentation.view

import com.airbnb.epoxy.ModelCollector

internal inline fun ModelCollector.documentItemView(modelInitializer: DocumentItemViewModelBuilder.() -> Unit) {
    DocumentItemViewModel_().apply {
        modelInitializer()
        // Inside apply, plain this is the model, so the labelled this is needed to reach the
        // collector.
        this@documentItemView.add(this)
    }
}
