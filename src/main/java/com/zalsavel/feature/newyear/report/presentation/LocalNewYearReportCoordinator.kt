/*
 * Routes local navigation three ways: the details screen goes through the app navigator, back goes
 * through the NavController, and decline confirmation shows a bottom sheet dialog.
 */
package com.zalsavel.feature.newyear.report.presentation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

import com.zalsavel.app.newyearreport.NewYearReportNavigator
import com.zalsavel.feature.newyear.report.presentation.extensions.createDeclineYourYearReportBottomSheetDialog

import javax.inject.Inject

import toothpick.Lazy

class LocalNewYearReportCoordinator @Inject constructor(
    private val activity: FragmentActivity,
    private val navigator: NewYearReportNavigator,
    private val navController: Lazy<NavController>
) : LocalNewYearReportNavigator {

    override fun pushNewYearReportDetailsScreen() {
        navigator.pushNewYearReportDetailsScreen()
    }

    /**
     * The toothpick Lazy resolves the NavController only when get is first called, not at
     * construction.
     */
    override fun navigateBack() {
        navController.get().popBackStack()
    }

    override fun pushReportDeclineScreen(onDeclineReportAction: () -> Unit, onCancelReportAction: () -> Unit) {
        // Both callbacks go to the dialog unchanged, and the fixed tag names it in the support
        // fragment manager.
        activity.createDeclineYourYearReportBottomSheetDialog(
            onDeclineReportAction,
            onCancelReportAction
        ).show(activity.supportFragmentManager, "CANCEL_DECLINE_REPORT_DIALOG")
    }

}
