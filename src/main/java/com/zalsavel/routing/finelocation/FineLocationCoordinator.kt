/*
 * Opens the fine location graph for one address, passing address, latitude and longitude to the
 * fragment as strings in a single argument bundle.
 */
package com.zalsavel.routing.finelocation

import androidx.navigation.NavController
import com.zalsavel.app.finelocation.FineLocationNavigator
import com.zalsavel.feature.finelocation.FineLocationFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

internal class FineLocationCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : FineLocationNavigator {

    override fun pushFineLocationScreen(address: String, latitude: String, longitude: String) {
        // Coordinates stay strings here; nothing parses or range-checks them before navigation.
        val args = FineLocationFragmentArgs(address, latitude, longitude)
        navController.get().navigate(R.id.fine_location_graph, args.toBundle())
    }

}
