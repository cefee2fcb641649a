/*
 * Kotlin DSL helpers that add the generated header and item models to a ModelCollector, each
 * configured through its builder lambda before it is added.
 */
package com.zalsavel.feature.invoices.documents.list.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.documentCategoryHeaderView(modelInitializer: DocumentCategoryHeaderViewModelBuilder.() -> Unit) {
    add(DocumentCategoryHeaderViewModel_().apply(modelInitializer))
}

fun ModelCollector.documentItemView(modelInitializer: DocumentItemViewModelBuilder.() -> Unit) {
    add(DocumentItemViewModel_().apply(modelInitializer))
}
