/*
 * Builder functions for the two nds rows: each configures its model with the initializer, then
 * adds it to the collector.
 */
package com.zalsavel.uicomponent.feature.nds

import com.airbnb.epoxy.ModelCollector

@Suppress("FunctionName")
public inline fun ModelCollector.`ndsItemView`(noinline modelInitializer: NdsItemViewModelBuilder.() -> Unit) {
    add(NdsItemViewModel_().apply(modelInitializer))
}

@Suppress("FunctionName")
public inline fun ModelCollector.`ndsView`(noinline modelInitializer: NdsViewModelBuilder.() -> Unit) {
    add(NdsViewModel_().apply(modelInitializer))
}
