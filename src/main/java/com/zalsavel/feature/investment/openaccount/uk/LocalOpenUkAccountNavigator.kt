/*
 * Declares the UK flow's navigation by extending the shared investment-account navigator. It adds
 * pushes that carry asset or group ids, a document pack guid with a strategy name, OTP arguments
 * or a calculator info entity.
 */
package com.zalsavel.feature.investment.openaccount.uk

import com.zalsavel.feature.investment.openaccount.common.LocalOpenInvestmentAccountNavigator
import com.zalsavel.feature.investment.openaccount.common.data.OtpScreenArgsUiEntity
import com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.entity.UkCalculatorMoreInfo

interface LocalOpenUkAccountNavigator : LocalOpenInvestmentAccountNavigator {
    fun pushAssetsDescriptionScreen(id: Int)
    fun pushCalculatorMoreInfoDialog(moreInfo: UkCalculatorMoreInfo)
    fun pushCalculatorScreen(groupId: Int)
    fun pushDocsSignScreen(packGuid: String, strategyName: String)
    fun pushTermScreen(groupId: Int)
    fun pushIndividualAccountDescriptionScreen(id: Int)
    fun pushFaqScreen(groupId: Int)
    fun pushOtpScreen(otpArgs: OtpScreenArgsUiEntity)
    fun pushPersonalDataScreen()
    fun pushDataChangedScreen(strategyName: String)
    fun pushInvestmentRefillScreen()
    /**
     * Pops back to the products screen through the root navigator. This is a different target from
     * the showcase pop that the implementation also overrides.
     */
    fun popToProductsScreen()
}
