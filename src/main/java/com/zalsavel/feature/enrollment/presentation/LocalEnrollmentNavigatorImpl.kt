/*
 * Carries out the enrollment navigation actions. The info and list screens go through the
 * app-level EnrollmentNavigator. Every other action drives the feature's NavController, using
 * generated directions and args classes.
 */
package com.zalsavel.feature.enrollment.presentation

import androidx.navigation.NavController
import com.zalsavel.app.enrollment.EnrollmentNavigator
import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.presentation.details.EnrollmentDetailsFragmentDirections
import com.zalsavel.feature.enrollment.presentation.operations.EnrollmentOperationsFragmentDirections
import com.zalsavel.feature.enrollment.presentation.reservation.EnrollmentReservationFragmentArgs
import com.zalsavel.feature.enrollment.presentation.reservation.EnrollmentReservationFragmentDirections
import com.zalsavel.library.presentation.date.JodaLocalDateParcelableWrapper
import com.zalsavel.library.presentation.date.JodaLocalTimeParcelableWrapper
import javax.inject.Inject
import toothpick.Lazy

/**
 * The NavController is wrapped in a toothpick Lazy and fetched with get() on each call. A
 * controller that is not ready yet only matters when a navigation method actually runs.
 */
internal class LocalEnrollmentNavigatorImpl @Inject constructor(
        private val navController: Lazy<NavController>,
        private val enrollmentNavigator: EnrollmentNavigator
) : LocalEnrollmentNavigator {

    /**
     * This and pushEnrollmentListScreen only forward to the app-level navigator; they never touch
     * the NavController.
     */
    override fun pushEnrollmentInfoScreen(enrollmentId: String) {
        enrollmentNavigator.pushEnrollmentInfoScreen(enrollmentId)
    }

    override fun pushEnrollmentListScreen() {
        enrollmentNavigator.pushEnrollmentListScreen()
    }


    /**
     * Uses the action generated for the details fragment, so it expects the details screen to be
     * the current destination.
     */
    override fun pushCancelEnrollmentScreen() {
        navController.get().navigate(
                EnrollmentDetailsFragmentDirections.cancel()
        )
    }

    override fun pop() {
        navController.get().popBackStack()
    }

    /**
     * The generated action takes enrollmentId before phone, which is the reverse of this method's
     * parameter order. Any change to either signature has to keep the mapping by position in step.
     */
    override fun pushSuccessScreen(phone: String, enrollmentId: String, isEventExist: Boolean) {
        navController.get().navigate(
                EnrollmentReservationFragmentDirections
                        .success(enrollmentId, phone, isEventExist)
        )
    }

    /**
     * officeId is an Int here and in the search screen but a String in pushReservationScreen.
     * Callers convert it themselves.
     */
    override fun pushOperationsScreen(officeId: Int, selectedOperationId: String?) {
        navController.get().navigate(
                EnrollmentReservationFragmentDirections
                        .operations(officeId, selectedOperationId)
        )
    }

    override fun pushOperationsSearchScreen(officeId: Int) {
        navController.get().navigate(
                EnrollmentOperationsFragmentDirections
                        .search(officeId)
        )
    }

    /**
     * Navigates to the whole enrollment graph by id, not through a generated action. The
     * reservation fragment's args are built by hand, so that fragment must read its officeId from
     * the graph's start arguments.
     */
    override fun pushReservationScreen(officeId: String) {
        navController.get().navigate(
                R.id.enrollment_graph,
                EnrollmentReservationFragmentArgs(officeId).toBundle()
        )
    }

    override fun pushDateSlotsScreen(
            selectedDateSlot: JodaLocalDateParcelableWrapper?,
            dateSlots: Array<JodaLocalDateParcelableWrapper>
    ) {
        // The generated date action takes the slot array first and the nullable selection second,
        // the reverse of this method. The same holds for the time action below.
        navController.get().navigate(
                EnrollmentReservationFragmentDirections
                        .date(dateSlots, selectedDateSlot)
        )
    }

    override fun pushTimeSlotsScreen(
            selectedTimeSlot: JodaLocalTimeParcelableWrapper?,
            timeSlots: Array<JodaLocalTimeParcelableWrapper>
    ) {
        navController.get().navigate(
                EnrollmentReservationFragmentDirections
                        .time(timeSlots, selectedTimeSlot)
        )
    }

    override fun popToMap() {
        // Passing false keeps the map root fragment on the stack and removes only the screens
        // above it.
        navController.get().popBackStack(R.id.atmsAndOfficesRootFragment, false)
    }

    override fun popToReservation() {
        // Returns to the reservation screen and keeps it. It only has an effect if that fragment
        // is already on the back stack.
        navController.get().popBackStack(R.id.enrollmentReservationFragment, false)
    }
}
