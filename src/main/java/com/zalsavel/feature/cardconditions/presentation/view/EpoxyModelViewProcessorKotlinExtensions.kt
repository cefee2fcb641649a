/*
 * Kotlin builder helpers for Epoxy: each creates a fresh model, runs the caller's initializer on
 * it, then adds it to the collector.
 */
package com.zalsavel.feature.cardconditions.presentation.view

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.cardConditionHeaderView(modelInitializer: CardConditionHeaderViewModelBuilder.() -> Unit) {
    add(CardConditionHeaderViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.cardConditionItemView(modelInitializer: CardConditionItemViewModelBuilder.() -> Unit) {
    add(CardConditionItemViewModel_().apply(modelInitializer))
}
