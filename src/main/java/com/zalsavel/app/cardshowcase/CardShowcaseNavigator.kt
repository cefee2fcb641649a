/*
 * Declares a showcase screen whose arguments are all optional, and a titled web form for a URL;
 * popToProducts defaults to true.
 */
package com.zalsavel.app.cardshowcase

interface CardShowcaseNavigator {
    fun pushCardShowcaseScreen(
        cardName: String? = null,
        tariffCode: String? = null,
        isAuthZone: Boolean = false
    )

    fun pushCardWebForm(url: String, title: String, popToProducts: Boolean = true)
}
