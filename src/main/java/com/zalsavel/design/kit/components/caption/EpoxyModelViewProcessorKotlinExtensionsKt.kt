/*
 * Builds a CaptionViewModel_ with the given block and adds it to the collector.
 */
@file:JvmName("EpoxyModelViewProcessorKotlinExtensionsKt")

package com.zalsavel.design.kit.components.caption

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.captionView(modelInitializer: CaptionViewModelBuilder.() -> Unit) {
    add(CaptionViewModel_().apply(modelInitializer))
}
