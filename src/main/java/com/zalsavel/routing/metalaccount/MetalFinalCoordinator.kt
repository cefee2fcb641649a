/*
 * Shows the metal final screen by navigating single-top to its graph and passing five optional
 * texts through MetalFinalFragmentArgs.
 */
package com.zalsavel.routing.metalaccount

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.metalaccount.MetalFinalNavigator
import com.zalsavel.feature.openmetalaccounts.presentation.finalscreen.MetalFinalFragmentArgs
import com.zalsavel.routing.R
import toothpick.Lazy
import javax.inject.Inject

class MetalFinalCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : MetalFinalNavigator {
    override fun pushToFinalScreen(
        titleText: String?,
        bottomText: String?,
        errorText: String?,
        metalAmountText: String?,
        payAmountText: String?
    ) {
        // Any of the texts may be null and each is passed unchanged. The order title, bottom,
        // error, metal amount, pay amount must match the args constructor, because swapping two of
        // these strings would still compile.
        navController.get().navigate(
            R.id.metal_final_screen_graph,
            MetalFinalFragmentArgs(
                titleText,
                bottomText,
                errorText,
                metalAmountText,
                payAmountText
            ).toBundle(),
            navOptions { launchSingleTop = true }
        )
    }
}
