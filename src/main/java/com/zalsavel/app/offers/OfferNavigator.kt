/*
 * Contract with three pushes, each keyed by a string id: refinance, restructuring and offer
 * screens.
 */
package com.zalsavel.app.offers

interface OfferNavigator {
    fun pushRefinanceScreen(operationId: String)
    fun pushRestructuringScreen(restructuringId: String)
    fun pushOfferScreen(offerId: String)
}
