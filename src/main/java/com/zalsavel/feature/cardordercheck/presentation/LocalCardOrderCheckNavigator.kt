/*
 * Declares where the card order check screen can navigate: order confirmation or an online call.
 */
package com.zalsavel.feature.cardordercheck.presentation

interface LocalCardOrderCheckNavigator {

    fun pushCardOrderConfirmedScreen(
        orderNumber: Int,
        isAuthorized: Boolean,
        paymentSystemCode: String,
        tariffTitle: String,
    )

    fun pushOnlineCallScreen()

}
