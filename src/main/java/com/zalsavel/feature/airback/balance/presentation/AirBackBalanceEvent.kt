/*
 * Sealed balance-screen events on the base Event type: one carries a coupon compensation amount
 * and description as strings, the other the detail entities to show.
 */
package com.zalsavel.feature.airback.balance.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.airback.balance.presentation.entity.AirBackBalanceDetailsUiEntity

sealed class AirBackBalanceEvent : Event {

    data class CouponCompensationEvent(val moneyAmount: String, val description: String) : AirBackBalanceEvent()

    data class ShowDetails(val uiEntities: List<AirBackBalanceDetailsUiEntity>) : AirBackBalanceEvent()
}
