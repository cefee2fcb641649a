/*
 * Registers a TabsViewModel_, configured by the builder block, with the collector.
 */
package com.zalsavel.design.kit.components.tab

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.tabsView(modelInitializer: TabsViewModelBuilder.() -> Unit) {
    add(TabsViewModel_().apply(modelInitializer))
}
