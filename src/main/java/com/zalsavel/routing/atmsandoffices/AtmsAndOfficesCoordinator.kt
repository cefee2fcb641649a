/*
 * Opens the ATMs-and-offices root screen. The caller's four display flags go into a generated args
 * bundle, and any caller-supplied NavOptions are applied to the navigation.
 */
package com.zalsavel.routing.atmsandoffices

import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator
import com.zalsavel.feature.atmsandoffices.presentation.root.AtmsAndOfficesRootFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class AtmsAndOfficesCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : AtmsAndOfficesNavigator {

    /**
     * A null officeRdmId is passed through unchanged. A null navOptions leaves the navigation with
     * no extra options.
     */
    override fun pushAtmsAndOfficesRootScreen(
        isSelectionOn: Boolean,
        officeRdmId: String?,
        showBottomNavigation: Boolean,
        showOnlyOffices: Boolean,
        navOptions: NavOptions?
    ) {
        // Named arguments bind each flag to its own field. Swapping two Boolean parameters here
        // would still compile but would show the wrong screen mode.
        val args = AtmsAndOfficesRootFragmentArgs(
            isSelectionOn = isSelectionOn,
            officeRdmId = officeRdmId,
            showBottomNavigation = showBottomNavigation,
            showOnlyOffices = showOnlyOffices
        )

        navController.get().navigate(
            R.id.atms_and_offices_graph,
            args.toBundle(),
            navOptions
        )
    }
}
