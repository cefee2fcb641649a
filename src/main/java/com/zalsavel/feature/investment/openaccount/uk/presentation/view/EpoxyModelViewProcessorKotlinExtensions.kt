/*
 * Epoxy DSL helpers for three custom views. Each one creates a new generated model, runs the
 * caller's builder lambda on it through apply, and then adds the configured model to the
 * ModelCollector.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.ukConditionItem(modelInitializer: UkConditionItemModelBuilder.() -> Unit) {
    add(
        UkConditionItemModel_().apply { modelInitializer() }
    )
}

inline fun ModelCollector.ukLabledSwitch(modelInitializer: UkLabledSwitchModelBuilder.() -> Unit) {
    add(
        UkLabledSwitchModel_().apply { modelInitializer() }
    )
}

inline fun ModelCollector.ukAssetTitleItem(modelInitializer: UkAssetTitleItemModelBuilder.() -> Unit) {
    add(
        UkAssetTitleItemModel_().apply { modelInitializer() }
    )
}
