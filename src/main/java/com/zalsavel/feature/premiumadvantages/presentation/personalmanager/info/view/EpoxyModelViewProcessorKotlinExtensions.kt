/*
 * Epoxy DSL entry points: each function makes a new generated model, applies the caller's builder
 * lambda to it, then adds it to the collector.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.personalManagerButtonView(
    modelInitializer: PersonalManagerButtonViewModelBuilder.() -> Unit
) {
    add(
        PersonalManagerButtonViewModel_()
            .apply(modelInitializer)
    )
}

fun ModelCollector.personalManagerView(
    modelInitializer: PersonalManagerViewModelBuilder.() -> Unit
) {
    add(
        PersonalManagerViewModel_()
            .apply(modelInitializer)
    )
}
