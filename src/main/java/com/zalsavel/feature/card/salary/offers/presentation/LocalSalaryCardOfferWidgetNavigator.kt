/*
 * Opens, for the salary card offer widget, either the card order flow or the offer expiration
 * sheet.
 */
package com.zalsavel.feature.card.salary.offers.presentation

interface LocalSalaryCardOfferWidgetNavigator {

    fun pushGetCardScreen(fromLocation: String)
    fun pushRejectScreen(
        title: String?,
        description: String?,
        onRequestOnlineClick: () -> Unit,
        onRemindLaterClick: () -> Unit
    )

}
