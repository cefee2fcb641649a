/*
 * DSL helpers for Epoxy model building: each creates the generated model, runs the caller's
 * initializer on it, and adds it to the collector. Since the initializer finishes before add, the
 * model is fully configured when it is collected.
 */
package com.zalsavel.uicomponent.button

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.actionButton(modelInitializer: ActionButtonModelBuilder.() -> Unit) {
    add(ActionButtonModel_().apply { modelInitializer() })
}

inline fun ModelCollector.outlinedButton(modelInitializer: OutlinedButtonModelBuilder.() -> Unit) {
    add(OutlinedButtonModel_().apply { modelInitializer() })
}

inline fun ModelCollector.secondaryButton(modelInitializer: SecondaryButtonModelBuilder.() -> Unit) {
    add(SecondaryButtonModel_().apply { modelInitializer() })
}
