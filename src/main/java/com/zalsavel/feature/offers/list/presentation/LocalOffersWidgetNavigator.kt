/*
 * Declares the navigation the offers widget can ask for: opening an offer, decline dialogs for
 * refinance and restructuring, their details screens, and a phone call.
 */
package com.zalsavel.feature.offers.list.presentation

interface LocalOffersWidgetNavigator {

    fun pushOfferScreen(id: String, isRefinanceCard: Boolean)

    fun pushDeclineRefinance(operationId: String, decline: () -> Unit)

    fun pushDeclineRestructuring(restructuringId: String, decline: () -> Unit)

    fun pushDetailsRefinance(operationId: String)

    fun pushDetailsRestructuring(restructuringId: String)

    fun pushCallDialog(phone: String)
}
