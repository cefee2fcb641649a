/*
 * Screen-level navigation used by the advantage description view model, with one push method per
 * destination screen it can open.
 */
package com.zalsavel.feature.premiumadvantages.presentation.advantagedescription

interface LocalAdvantageDescriptionNavigator {
  fun pushAccountRefillScreen()

  fun pushCardReissueScreen()

  fun pushExchangeCurrencyScreen()

  fun pushOpenAccumulationScreen()

  fun pushOpenDepositScreen()

  fun pushOrderCardScreen()

  fun pushSmsInfoScreen()

  fun pushTransferCardToCardScreen()
}
