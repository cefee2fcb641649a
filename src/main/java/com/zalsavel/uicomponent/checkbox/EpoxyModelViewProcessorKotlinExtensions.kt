/*
 * Kotlin DSL helper: builds a CheckboxViewModel_, applies the initializer block, and adds it to
 * the collector.
 */
package com.zalsavel.uicomponent.checkbox

import com.airbnb.epoxy.ModelCollector

@Suppress("unused")
fun ModelCollector.checkboxView(modelInitializer: CheckboxViewModelBuilder.() -> Unit) {
    add(
        CheckboxViewModel_()
            .apply(modelInitializer)
    )
}
