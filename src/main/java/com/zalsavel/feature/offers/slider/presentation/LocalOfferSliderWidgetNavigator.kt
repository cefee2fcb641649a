/*
 * Declares the navigation actions the offer slider widget can request, from opening offer or
 * details screens to dialogs whose callbacks report the user's choice back to the caller.
 */
package com.zalsavel.feature.offers.slider.presentation

interface LocalOfferSliderWidgetNavigator {

    fun pushOfferScreen(
        offerId: String,
        isRefinanceCard: Boolean
    )

    fun pushOfferDialog(
        showDetails: () -> Unit
    )

    fun pushNotNowMessage()

    fun pushDetailsRefinance(operationId: String)

    fun pushDetailsRestructuring(restructuringId: String)

    fun pushCallDialog(phone: String)

    fun pushDeclineRefinance(operationId: String, decline: () -> Unit)

    fun pushDeclineRestructuring(
        restructuringId: String,
        decline: () -> Unit
    )
}
