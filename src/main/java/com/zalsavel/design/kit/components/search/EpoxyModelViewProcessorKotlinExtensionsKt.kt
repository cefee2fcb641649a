/*
 * Adds a SearchBarModel_, configured by the builder block, to the Epoxy collector.
 */
package com.zalsavel.design.kit.components.search

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.searchBar(modelInitializer: SearchBarModelBuilder.() -> Unit) {
    add(SearchBarModel_().apply(modelInitializer))
}
