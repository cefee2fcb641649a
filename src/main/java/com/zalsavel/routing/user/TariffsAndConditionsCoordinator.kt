/*
 * Routes to the tariffs-and-conditions graph by navigating a NavController that toothpick's Lazy
 * supplies on first use rather than at injection.
 */
package com.zalsavel.routing.user

import androidx.navigation.NavController
import com.zalsavel.app.user.TariffsAndConditionsNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class TariffsAndConditionsCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : TariffsAndConditionsNavigator {

    override fun pushTariffsAndConditionsScreen() {
        navController.get().navigate(R.id.tariffs_and_conditions_graph)
    }
}
