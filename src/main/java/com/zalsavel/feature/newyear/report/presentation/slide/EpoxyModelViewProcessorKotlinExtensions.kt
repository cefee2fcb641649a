/*
 * Adds a NewYearReportView Epoxy model to the collector, configured by the builder block first.
 */
package com.zalsavel.feature.newyear.report.presentation.slide

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.newYearReportView(modelInitializer: NewYearReportViewModelBuilder.() -> Unit) {
    add(
        NewYearReportViewModel_().apply {
            modelInitializer()
        },
    )
}
