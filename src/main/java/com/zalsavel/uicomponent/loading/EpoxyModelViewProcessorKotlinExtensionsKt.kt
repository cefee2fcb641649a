/*
 * Adds Epoxy builder functions that create a skeleton model, apply the caller's initializer to it
 * and add it to the collector.
 */
package com.zalsavel.uicomponent.loading

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.skeletonView(modelInitializer: SkeletonViewModelBuilder.() -> Unit) {
    add(SkeletonViewModel_().apply(modelInitializer))
}

fun ModelCollector.wrapSkeletonView(modelInitializer: WrapSkeletonViewModelBuilder.() -> Unit) {
    add(WrapSkeletonViewModel_().apply(modelInitializer))
}
