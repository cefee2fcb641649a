/*
 * Declares the card order screen's two navigation actions: opening region selection and opening
 * the order check screen.
 */
package com.zalsavel.feature.cardorder.presentation

interface LocalCardOrderNavigator {

    fun pushSelectRegionScreen(isAuthZone: Boolean)

    fun pushCardOrderCheckScreen(
        cardName: String,
        paymentSystemCode: String,
        tariffCode: String,
        surname: String,
        name: String,
        phone: String,
        email: String,
        regionTitle: String
    )
}
