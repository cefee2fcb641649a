/*
 * Navigation actions for the open-account flow; implementations perform the actual screen changes.
 */
package com.zalsavel.feature.investment.openaccount.common

interface LocalOpenInvestmentAccountNavigator {
    fun pushConsultationScreen(productName: String)
    fun pushMapScreen()
    fun popToInvestmentShowCaseScreen()
    fun pushSuccessScreen()
}
