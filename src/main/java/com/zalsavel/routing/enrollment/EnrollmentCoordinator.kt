/*
 * Maps each enrollment screen request to a navigate call on a nested graph, packing the given id
 * into that graph's generated Args bundle. The NavController comes from a Toothpick Lazy and is
 * read only inside each method, so it need not exist when this coordinator is built.
 */
package com.zalsavel.routing.enrollment

import androidx.navigation.NavController
import com.zalsavel.app.enrollment.EnrollmentNavigator
import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.presentation.details.EnrollmentDetailsFragmentArgs
import com.zalsavel.feature.enrollment.presentation.intro.EnrollmentIntroBottomSheetDialogFragmentArgs
import com.zalsavel.feature.enrollment.presentation.reservation.EnrollmentReservationFragmentArgs
import javax.inject.Inject
import toothpick.Lazy

/**
 * Navigator из фичи "Электронная запись" для прохода в пределах feature
 */
internal class EnrollmentCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : EnrollmentNavigator {

    /**
     * The enrollment id becomes the details fragment's argument; graph ids here come from the
     * feature's own R, not the routing module's.
     */
    override fun pushEnrollmentInfoScreen(enrollmentId: String) {
        navController.get().navigate(
            R.id.enrollment_details_graph,
            EnrollmentDetailsFragmentArgs(enrollmentId).toBundle()
        )
    }

    override fun pushEnrollmentIntroScreen(officeId: String) {
        navController.get().navigate(
            R.id.enrollment_intro_graph,
            EnrollmentIntroBottomSheetDialogFragmentArgs(officeId).toBundle()
        )
    }

    override fun pushEnrollmentListScreen() {
        navController.get().navigate(R.id.enrollment_list_graph)
    }

    override fun pushEnrollmentReservationScreen(officeId: String) {
        navController.get().navigate(
            R.id.enrollment_graph,
            EnrollmentReservationFragmentArgs(officeId).toBundle()
        )
    }
}
