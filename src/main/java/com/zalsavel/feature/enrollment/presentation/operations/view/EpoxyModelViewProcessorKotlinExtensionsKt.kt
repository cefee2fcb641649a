/*
 * Adds category and operation row models to an Epoxy model collector through builder-style blocks.
 */
package com.zalsavel.feature.enrollment.presentation.operations.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.enrollmentCategoryView(modelInitializer: EnrollmentCategoryViewModelBuilder.() -> Unit) {
  // The initializer configures the model before add hands it to the collector.
  add(EnrollmentCategoryViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.enrollmentOperationView(modelInitializer: EnrollmentOperationViewModelBuilder.() -> Unit) {
  add(EnrollmentOperationViewModel_().apply { modelInitializer() })
}
