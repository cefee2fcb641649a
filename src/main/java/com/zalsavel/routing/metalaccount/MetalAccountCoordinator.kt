/*
 * Opens the metal account graph single-top for one bank product, bundling the id through
 * MetalAccountFragmentArgs. The NavController comes from the injected Lazy at call time.
 */
package com.zalsavel.routing.metalaccount

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.metalaccount.MetalAccountNavigator
import com.zalsavel.feature.metalaccount.presentation.MetalAccountFragmentArgs
import com.zalsavel.routing.R
import toothpick.Lazy
import javax.inject.Inject

class MetalAccountCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : MetalAccountNavigator {

    override fun pushMetalAccountScreen(activity: Activity, bankProductId: String) {
        // With launchSingleTop, a repeat call while this graph's screen is on top does not stack a
        // duplicate.
        navController.get().navigate(
            R.id.metal_account_graph,
            MetalAccountFragmentArgs(bankProductId).toBundle(),
            navOptions { launchSingleTop = true }
        )
    }
}
