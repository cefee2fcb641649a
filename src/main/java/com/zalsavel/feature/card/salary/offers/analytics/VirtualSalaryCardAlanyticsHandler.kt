/*
 * Declares the two analytics callbacks for the virtual salary card offer.
 */
package com.zalsavel.feature.card.salary.offers.analytics

interface VirtualSalaryCardAlanyticsHandler {
    fun onOfferViewed()
    fun onShowLaterClick()
}
