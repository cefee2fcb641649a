/*
 * Navigation actions the credits widget triggers: credit, credit advantages, insurance detail and
 * hidden products screens.
 */
package com.zalsavel.feature.credits.presentation

interface LocalCreditsWidgetNavigator {

    fun pushCreditScreen(accountNumber: String)

    fun pushCreditAdvantagesScreen()

    fun pushInsuranceDetailScreen(
        insuranceContractNum: String,
        parentProductId: String
    )

    fun pushHiddenProductsScreen()
}
