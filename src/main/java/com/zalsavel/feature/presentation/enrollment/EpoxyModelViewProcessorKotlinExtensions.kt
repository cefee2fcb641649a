/*
 * Lets Epoxy builders add an EnrollmentSingleItemView model configured by the given lambda.
 */
package com.zalsavel.feature.presentation.enrollment

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.enrollmentSingleItemView(modelInitializer: EnrollmentSingleItemViewModelBuilder.() -> Unit) {
    add(
        EnrollmentSingleItemViewModel_().apply(modelInitializer)
    )
}
