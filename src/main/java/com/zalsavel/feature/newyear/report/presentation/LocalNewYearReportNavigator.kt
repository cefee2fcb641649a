/*
 * Declares the feature's navigation actions, with callbacks for the decline and cancel outcomes.
 */
package com.zalsavel.feature.newyear.report.presentation

interface LocalNewYearReportNavigator {
    fun navigateBack()
    fun pushNewYearReportDetailsScreen()
    fun pushReportDeclineScreen(onDeclineReportAction: () -> Unit, onCancelReportAction: () -> Unit)
}
