/*
 * Kotlin DSL helpers that add each view's model to a ModelCollector, configured through a builder
 * lambda.
 */
package com.zalsavel.feature.atmsandoffices.presentation.enrollment

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.enrollmentMultipleItemView(
  modelInitializer: EnrollmentMultipleItemViewModelBuilder.() -> Unit,
) {
  // A fresh model is created on each call. The lambda sets its props and callbacks before the
  // model is added.
  add(EnrollmentMultipleItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.enrollmentOfficeDetailsItemView(
  modelInitializer: EnrollmentOfficeDetailsItemViewModelBuilder.() -> Unit,
) {
  add(EnrollmentOfficeDetailsItemViewModel_().apply(modelInitializer))
}
