/*
 * Pushes offer details by id and url, where offerName is optional, and declares pop.
 */
package com.zalsavel.app.rubbles

interface RubblesOfferNavigator {
    fun pushOfferDetailsScreen(offerId: String, url: String, offerName: String? = null)
    fun pop()
}
