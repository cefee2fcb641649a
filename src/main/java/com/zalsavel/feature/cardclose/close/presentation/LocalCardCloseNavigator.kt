/*
 * Declares the moves the card-close screen can make to its error, success, unclosable and
 * debit-card screens.
 */
package com.zalsavel.feature.cardclose.close.presentation

interface LocalCardCloseNavigator {
    val currentScreen: String

    fun pushCardCloseErrorScreen(productId: String, message: String)
    fun pushCardCloseSuccessScreen()
    fun pushCardUnclosableScreen(productId: String)
    fun pushDebitCardScreen(bankProductId: String)
}
