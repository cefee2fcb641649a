/*
 * Leaves the intro by navigating up through a NavController held in a Toothpick Lazy. The
 * controller is obtained only when pop is first called, not when this object is created.
 */
package com.zalsavel.feature.binbank.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

internal class LocalBinBankIntroNavigatorImpl
@Inject constructor(
    private val navController: Lazy<NavController>
) : LocalBinBankIntroNavigator {

    /* Public API ===================================================================== */

    override fun pop() {
        navController.get().navigateUp()
    }
}
