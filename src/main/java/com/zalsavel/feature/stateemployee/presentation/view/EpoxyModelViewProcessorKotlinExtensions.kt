/*
 * Adds a date-row Epoxy model to the collector after running the caller's builder block on a fresh
 * model.
 */
package com.zalsavel.feature.stateemployee.presentation.view

import com.airbnb.epoxy.ModelCollector

// AUTO GENERATED - DO NOT MODIFY

inline fun ModelCollector.statementEmployeeDateView(
    modelInitializer: StatementEmployeeDateViewModelBuilder.() -> Unit
) {
	add(
		StatementEmployeeDateViewModel_()
			.apply(modelInitializer)
	)
}
