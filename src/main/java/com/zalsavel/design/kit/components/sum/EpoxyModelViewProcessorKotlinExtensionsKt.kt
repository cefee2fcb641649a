/*
 * Registers an InputSumViewModel_, configured by the builder block, with the collector.
 */
package com.zalsavel.design.kit.components.sum

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.inputSumView(modelInitializer: InputSumViewModelBuilder.() -> Unit) {
    add(InputSumViewModel_().apply(modelInitializer))
}
