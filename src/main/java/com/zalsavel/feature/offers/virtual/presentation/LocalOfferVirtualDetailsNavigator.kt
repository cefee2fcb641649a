/*
 * Declares two navigation actions: opening the form screen or an error screen.
 */
package com.zalsavel.feature.offers.virtual.presentation

interface LocalOfferVirtualDetailsNavigator {

    fun pushFormScreen(offerId: String, amountLimit: Long)

    fun pushErrorScreen(message: String)
}
