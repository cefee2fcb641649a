/*
 * Maps the create-order screen's navigation requests onto two app-level navigators. Finishing an
 * order and a failed order both go through the currency exchange orders navigator, while opening
 * an accumulation goes through the accumulation navigator. Both navigators are injected, and each
 * method forwards a single call.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import com.zalsavel.app.accumulation.OpenAccumulationNavigator
import com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator
import javax.inject.Inject

internal class LocalCurrencyExchangeCreateOrderNavigatorImpl @Inject constructor(
  private val openAccumulationNavigator: OpenAccumulationNavigator,
  private val currencyExchangeOrdersNavigator: CurrencyExchangeOrdersNavigator,
) : LocalCurrencyExchangeCreateOrderNavigator {

  /**
   * Despite its name, this pushes the orders screen rather than popping, passing the message along
   * to it.
   */
  override fun popUp(message: String) {
    currencyExchangeOrdersNavigator.pushCurrencyExchangeOrdersScreen(message = message)
  }

  override fun pushOpenAccumulationScreen() {
    openAccumulationNavigator.pushOpenAccumulationScreen()
  }

  /**
   * The three texts are passed through to the fail screen by name and unchanged.
   */
  override fun pushFailResultScreen(
    title: String,
    description: String,
    backActionText: String,
  ) {
    currencyExchangeOrdersNavigator.pushCurrencyExchangeOrderFailScreen(
      title = title,
      description = description,
      backActionText = backActionText,
    )
  }
}
