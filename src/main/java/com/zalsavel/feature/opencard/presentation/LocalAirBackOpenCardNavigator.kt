/*
 * Navigation contract for opening the card order flow for a given card id.
 */
package com.zalsavel.feature.opencard.presentation

interface LocalAirBackOpenCardNavigator {
    fun pushGetCreditCardScreen(cardId: Int)
}
