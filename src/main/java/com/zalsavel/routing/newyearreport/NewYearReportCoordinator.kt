/*
 * Opens the new-year report details graph with no arguments when the navigator interface asks for
 * it.
 */
package com.zalsavel.routing.newyearreport

import androidx.navigation.NavController
import com.zalsavel.app.newyearreport.NewYearReportNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class NewYearReportCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
): NewYearReportNavigator {

    override fun pushNewYearReportDetailsScreen() {
        // Uses default navigation options, so no custom animation or single-top rule applies.
        navController.get().navigate(R.id.new_year_report_details_graph)
    }
}
