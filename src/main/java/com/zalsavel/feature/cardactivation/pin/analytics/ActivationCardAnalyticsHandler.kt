package com.zalsavel.feature.cardactivation.pin.analytics

/**
 * Each call also counts as one more activated card in the user's profile.
 */
interface ActivationCardAnalyticsHandler {

    /**
     * Send event and profile property with analytics data about activated card
     */
    fun onCardActivationSuccess(
        cardType: String,
        plasticTypeCode: String,
        productName: String,
        paySystem: String,
        currency: String,
        analyticsActivatedCard: String
    )
}
