/*
 * Contract for opening the loyalty history screen.
 */
package com.zalsavel.app.loyaltyhistory

interface LoyaltyHistoryNavigator {

    fun pushLoyaltyHistoryScreen()
}
