/*
 * Carries out AirBack navigation through generated AirBackRootFragmentDirections on a
 * NavController. The loyalty screen is handed to the shared internal transfer navigator, tagged
 * with LoyaltyDepartureScreen.AIRBACK. The controller is wrapped in toothpick's Lazy, so it is
 * resolved only when a navigation call runs, not when this navigator is injected.
 */
package com.zalsavel.feature.airback.root.presentation

import androidx.navigation.NavController
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import com.zalsavel.feature.airback.balance.presentation.entity.AirBackBalanceDetailsUiEntities
import javax.inject.Inject
import toothpick.Lazy

internal class LocalAirBackNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val internalTransferNavigator: InternalTransferNavigator
) : LocalAirBackNavigator {

    override fun goBack() {
        navController.get().navigateUp()
    }

    override fun pushLoyaltyScreen(bankProductId: String, cardId: String) =
        internalTransferNavigator.pushLoyaltyScreen(bankProductId, cardId, LoyaltyDepartureScreen.AIRBACK)

    override fun pushAirBackSuccessScreen(couponId: String, amount: String) =
        navController.get().navigate(AirBackRootFragmentDirections.airBackReimburseFragment(couponId, amount))

    override fun pushAirBackDetailsScreen(entities: AirBackBalanceDetailsUiEntities) =
        navController.get().navigate(AirBackRootFragmentDirections.airBackDetailsDialog(entities))
}
