/*
 * Gives Kotlin builders for the header and item rows: each call makes a new model, runs the
 * caller's setup block on it, then adds it to the collector.
 */
package com.zalsavel.feature.card.graceperiod.presentation.list

import com.airbnb.epoxy.ModelCollector

/**
 Generated DSL extensions for adding Epoxy models in Kotlin.
 */
inline fun ModelCollector.gracePeriodHeaderView(modelInitializer: GracePeriodHeaderViewModelBuilder.() -> Unit) {
    add(GracePeriodHeaderViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.gracePeriodItemView(modelInitializer: GracePeriodItemViewModelBuilder.() -> Unit) {
    add(GracePeriodItemViewModel_().apply(modelInitializer))
}
