/*
 * Declares two tariff screens: one needs product and card ids, the other only a product id.
 */
package com.zalsavel.app.card

interface CardTariffNavigator {
    fun pushCardTariffScreen(bankProductId: String, cardId: String)

    fun pushCardTariffAndDetailsScreen(bankProductId: String)
}
