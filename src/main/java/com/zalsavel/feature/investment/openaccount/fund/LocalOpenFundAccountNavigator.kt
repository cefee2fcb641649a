/*
 * Declares the navigation moves the fund account-opening flow can ask for, extending the shared
 * investment-account navigator with refill, chat, buy, filter, OTP, personal-data and back
 * actions. Callers pass only what the destination needs.
 */
package com.zalsavel.feature.investment.openaccount.fund

import com.zalsavel.feature.investment.openaccount.common.LocalOpenInvestmentAccountNavigator
import com.zalsavel.feature.investment.openaccount.common.data.OtpScreenArgsUiEntity
import com.zalsavel.feature.investment.openaccount.fund.presentation.entity.FundSessionDataUiEntity

interface LocalOpenFundAccountNavigator : LocalOpenInvestmentAccountNavigator {

    fun pushInvestmentRefillScreen()

    fun pushChatScreen()

    fun popToProductsScreen()

    fun pushBuyScreen(data: FundSessionDataUiEntity)

    fun pushDataChangedScreen(strategyName: String)

    fun pushFundFiltersScreen()

    /**
     * A null investmentId is passed through as is; the no-argument overload above asks for refill
     * with no arguments at all.
     */
    fun pushInvestmentRefillScreen(investmentId: String?)

    fun pushOtpScreen(otpArgs: OtpScreenArgsUiEntity)

    fun pushPersonalDataScreen(strategyName: String)

    fun pop()
}
