/*
 * Carries out the feature's navigation: going back and opening search go through the
 * NavController, while every enrollment screen is handed to the shared enrollment navigator.
 */
package com.zalsavel.feature.atmsandoffices.presentation

import androidx.navigation.NavController
import com.zalsavel.app.enrollment.EnrollmentNavigator
import com.zalsavel.feature.atmsandoffices.presentation.root.AtmsAndOfficesRootFragmentDirections
import javax.inject.Inject
import toothpick.Lazy

/**
 * The NavController is wrapped in a toothpick Lazy, so it is resolved at the first navigation call
 * rather than at construction.
 */
internal class LocalAtmsAndOfficesNavigatorImpl @Inject constructor(
    private val enrollmentNavigator: EnrollmentNavigator,
    private val navController: Lazy<NavController>
) : LocalAtmsAndOfficesNavigator {

    override fun pop() {
        navController.get().navigateUp()
    }

    /**
     * Uses the search action generated for the root screen, passing the selection flag as its
     * argument.
     */
    override fun pushAtmsAndOfficesSearchScreen(isSelectionOn: Boolean) {
        navController.get().navigate(
            AtmsAndOfficesRootFragmentDirections.search(isSelectionOn)
        )
    }

    override fun pushEnrollmentIntroScreen(officeId: String) {
        enrollmentNavigator.pushEnrollmentIntroScreen(officeId)
    }

    override fun pushEnrollmentInfoScreen(enrollmentId: String) {
        enrollmentNavigator.pushEnrollmentInfoScreen(enrollmentId)
    }

    override fun pushEnrollmentListScreen() {
        enrollmentNavigator.pushEnrollmentListScreen()
    }

    override fun pushEnrollmentReservationScreen(officeId: String) {
        enrollmentNavigator.pushEnrollmentReservationScreen(officeId)
    }
}
