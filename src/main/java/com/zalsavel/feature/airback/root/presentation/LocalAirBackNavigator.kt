/*
 * Defines the navigation a caller in the AirBack root flow can request without touching the
 * navigation controller.
 */
package com.zalsavel.feature.airback.root.presentation

import com.zalsavel.feature.airback.balance.presentation.entity.AirBackBalanceDetailsUiEntities

interface LocalAirBackNavigator {
    fun goBack()
    fun pushLoyaltyScreen(bankProductId: String, cardId: String)
    fun pushAirBackSuccessScreen(couponId: String, amount: String)
    fun pushAirBackDetailsScreen(
        entities: AirBackBalanceDetailsUiEntities
    )
}
