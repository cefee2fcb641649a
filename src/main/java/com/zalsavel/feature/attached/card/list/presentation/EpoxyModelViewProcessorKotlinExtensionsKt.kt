/*
 * Kotlin DSL entry that builds an AttachedCardItemViewModel_, runs the initializer on it, and adds
 * it to the collector.
 */
package com.zalsavel.feature.attached.card.list.presentation

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.attachedCardItemView(modelInitializer: AttachedCardItemViewModelBuilder.() -> Unit) {
    add(AttachedCardItemViewModel_().apply(modelInitializer))
}
