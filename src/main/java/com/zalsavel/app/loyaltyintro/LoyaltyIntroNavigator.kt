/*
 * Contract for opening the loyalty introduction screen.
 */
package com.zalsavel.app.loyaltyintro

interface LoyaltyIntroNavigator {

    fun pushLoyaltyIntroScreen()
}
