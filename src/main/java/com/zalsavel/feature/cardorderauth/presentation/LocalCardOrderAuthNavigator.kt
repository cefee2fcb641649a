/*
 * Declares the navigation the card-order authorization screen can request: order confirmation or
 * an online call.
 */
package com.zalsavel.feature.cardorderauth.presentation

interface LocalCardOrderAuthNavigator {

    fun pushCardOrderConfirmedScreen(
        orderNumber: Int,
        isAuthorized: Boolean,
        paymentSystemCode: String,
        tariffTitle: String,
    )

    fun pushOnlineCallScreen()
}
