/*
 * Opens the increase-rate screen; productId defaults to null, period to zero.
 */
package com.zalsavel.app.accumulation

interface AccumulationLoyaltyNavigator {

    fun pushIncreaseRateScreen(
        productId: String? = null,
        period: Int = 0
    )

}
