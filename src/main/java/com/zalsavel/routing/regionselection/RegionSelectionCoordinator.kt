/*
 * Opens the region selection graph and forwards the caller's isAuthorized flag in a Safe Args
 * bundle, through a NavController resolved lazily on first use.
 */
package com.zalsavel.routing.regionselection

import androidx.navigation.NavController
import com.zalsavel.app.regionSelection.RegionSelectionNavigator
import com.zalsavel.feature.selection.region.presentation.RegionSelectionFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class RegionSelectionCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
) : RegionSelectionNavigator {

    override fun pushRegionSelectionScreen(isAuthorized: Boolean) {
        // No NavOptions are set, so repeated calls stack duplicate entries.
        navController.get().navigate(
            R.id.region_selection_graph,
            RegionSelectionFragmentArgs(isAuthorized).toBundle(),
        )
    }
}
