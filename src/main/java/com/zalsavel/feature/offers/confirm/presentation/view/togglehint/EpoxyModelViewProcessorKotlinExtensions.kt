/*
 * Adds a ToggleWithHintViewModel_, configured by the given builder block, to an Epoxy
 * ModelCollector.
 */
package com.zalsavel.feature.offers.confirm.presentation.view.togglehint

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.toggleWithHintView(modelInitializer: ToggleWithHintViewModelBuilder.() -> Unit) {
    val model = ToggleWithHintViewModel_()
    modelInitializer(model)
    add(model)
}
