package com.zalsavel.app.user

/**
 * Declares one no-argument navigation call, pushTariffsAndConditionsScreen, for implementers to
 * supply.
 */
interface TariffsAndConditionsNavigator {
    fun pushTariffsAndConditionsScreen()
}
