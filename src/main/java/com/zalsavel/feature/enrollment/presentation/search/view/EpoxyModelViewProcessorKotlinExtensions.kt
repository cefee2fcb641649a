/*
 * Adds a stub-row Epoxy model to a ModelCollector after running the caller's builder block on it.
 */
package com.zalsavel.feature.enrollment.presentation.search.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.enrollmentOperationsSearchStubView(
    modelInitializer: EnrollmentOperationsSearchStubViewModelBuilder.() -> Unit
) {
    add(EnrollmentOperationsSearchStubViewModel_().apply(modelInitializer))
}
