/*
 * Lets Epoxy model-building code add a dropdown by configuring a generated DropdownViewModel_
 * through a builder lambda, then adding it to the collector.
 */
@file:JvmName("EpoxyModelViewProcessorKotlinExtensionsKt")

package com.zalsavel.uicomponent.dropdown

import com.airbnb.epoxy.ModelCollector

@Suppress("NOTHING_TO_INLINE")
inline fun ModelCollector.dropdownView(modelInitializer: DropdownViewModelBuilder.() -> Unit) {
    add(DropdownViewModel_().apply(modelInitializer))
}
