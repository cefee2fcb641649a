/*
 * Contract with one no-argument call that pushes the new-year report details screen.
 */
package com.zalsavel.app.newyearreport

interface NewYearReportNavigator {
    fun pushNewYearReportDetailsScreen()
}
