/*
 * Gives Kotlin builder-style functions for three Epoxy-generated models: each creates a fresh
 * model, applies the caller's initializer to it and adds it to the collector, so properties must
 * be set inside the lambda.
 */
package com.zalsavel.feature.atmsandoffices.presentation.filter.view

import com.airbnb.epoxy.ModelCollector

internal inline fun ModelCollector.additionalFilterItemView(modelInitializer:
	AdditionalFilterItemViewModelBuilder.() -> Unit) {
	add(AdditionalFilterItemViewModel_().apply { modelInitializer() })
}

internal inline fun ModelCollector.opencardWithdrawalNoteView(modelInitializer:
	OpencardWithdrawalNoteViewModelBuilder.() -> Unit) {
	add(OpencardWithdrawalNoteViewModel_().apply { modelInitializer() })
}

internal inline fun ModelCollector.requiredFilterItemView(modelInitializer:
	RequiredFilterItemViewModelBuilder.() -> Unit) {
	add(RequiredFilterItemViewModel_().apply { modelInitializer() })
}
