/*
 * Adds a CollapsibleView model to the collector, configured by the builder lambda.
 */
package com.zalsavel.uicomponent.collapsible

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.collapsibleView(modelInitializer: (CollapsibleViewModelBuilder).() -> Unit) {
    add(CollapsibleViewModel_().also(modelInitializer))
}
