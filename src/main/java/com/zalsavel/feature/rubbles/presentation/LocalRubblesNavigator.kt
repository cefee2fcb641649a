/*
 * Wraps RubblesOfferNavigator so callers can go back or open the offer details screen with an id,
 * url and optional name.
 */
package com.zalsavel.feature.rubbles.presentation

import com.zalsavel.app.rubbles.RubblesOfferNavigator
import javax.inject.Inject

class LocalRubblesNavigator @Inject constructor(private val navigator: RubblesOfferNavigator)  {

    fun pop(){
        navigator.pop()
    }

    fun showDetails(offerId: String, url: String, offerName: String?){
        navigator.pushOfferDetailsScreen(offerId, url, offerName)
    }
}
