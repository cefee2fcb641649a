/*
 * Declares one return action and eight forward navigation actions, none taking arguments, so
 * callers pick a destination without supplying any data.
 */
package com.zalsavel.feature.premiumadvantages.presentation.statusdescription

interface LocalStatusInfoNavigator {
    fun popToPriviledges()

    fun pushAccountRefillScreen()

    fun pushOpenAccumulationScreen()

    fun pushOpenDepositScreen()

    fun pushTransferCardToCardScreen()

    fun pushOrderCardScreen()

    fun pushCardReissueScreen()

    fun pushExchangeCurrencyScreen()

    fun pushSmsInfoScreen()
}
