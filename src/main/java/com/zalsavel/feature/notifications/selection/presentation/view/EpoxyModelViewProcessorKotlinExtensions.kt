/*
 * Adds a SelectableItem Epoxy model, configured by the given builder lambda, to a collector.
 */
package com.zalsavel.feature.notifications.selection.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.selectableItem(modelInitializer: SelectableItemModelBuilder.() -> Unit) {
    add(SelectableItemModel_().apply(modelInitializer))
}
