/*
 * Navigation actions the offer info screen requests: back, chat, offer details.
 */
package com.zalsavel.feature.offers.info.presentation

interface LocalOfferInfoNavigator {

    fun pop()

    fun pushChatScreen()

    fun pushOfferDetailsScreen(offerId: String, isFocusGroupOfCreditByEfr: Boolean)
}
