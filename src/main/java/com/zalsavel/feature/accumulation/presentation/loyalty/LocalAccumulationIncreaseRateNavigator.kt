/*
 * Navigation contract for the increase-rate flow: forward to the final loyalty screen, or back to
 * products.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty

import com.zalsavel.feature.accumulation.domain.AccumulationIncreaseRateResult

interface LocalAccumulationIncreaseRateNavigator {

    fun pushLoyaltyFinalScreen(
        result: AccumulationIncreaseRateResult?
    )

    fun popToProductsScreen()
}
