/*
 * Kotlin DSL helpers that add the generated Epoxy models for the autopayment settings view and
 * WarningText to a model collector.
 */
package com.zalsavel.uicomponent.feature.autopayment

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.regularAutopaymentSettingsView(modelInitializer: RegularAutopaymentSettingsViewModelBuilder.() -> Unit) {
    add(
        RegularAutopaymentSettingsViewModel_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.warningText(modelInitializer: WarningTextModelBuilder.() -> Unit) {
    add(
        WarningTextModel_()
            .apply(modelInitializer)
    )
}
