/*
 * Screens the showcase can open: card conditions, an order form, or an authenticated order form.
 * Each one gets the chosen card name, payment system code and tariff code.
 */
package com.zalsavel.feature.cardshowcase.presentation

internal interface LocalCardShowcaseNavigator {

    fun pushCardConditionsScreen(
        cardName: String,
        paymentSystemCode: String,
        tariffCode: String,
        isAuthZone: Boolean
    )

    fun pushCardOrderScreen(
        cardName: String,
        paymentSystemCode: String,
        tariffCode: String
    )

    fun pushCardOrderAuthScreen(
        cardName: String,
        paymentSystemCode: String,
        tariffCode: String,
        phone: String
    )
}
