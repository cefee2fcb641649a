/*
 * Declares the analytics callbacks that the offers flow fires for the showcase screen and for the
 * screens and outcomes of the distant card credit request.
 */
package com.zalsavel.feature.offers.analytics

import com.zalsavel.feature.offers.analytics.entity.CardVirtualAnalyticsProperties

interface OffersAnalyticsHandler {
	fun onShowcaseScreenViewed()
	fun onCardConfirmScreenViewed(properties: CardVirtualAnalyticsProperties)
	fun onCardContactInfoScreenViewed(properties: CardVirtualAnalyticsProperties)
	fun onCardCreditDeclinedByUser(properties: CardVirtualAnalyticsProperties)
	fun onCardCreditError(properties: CardVirtualAnalyticsProperties)
	/**
	 * Unlike the other callbacks, this one also takes the payment system name, which the
	 * implementation passes to an identify call alongside the event.
	 */
	fun onCardCreditGranted(properties: CardVirtualAnalyticsProperties, paySystem: String)
	fun onCardDetailsScreenViewed(properties: CardVirtualAnalyticsProperties)
	fun onCardGrantedDetailsScreenViewed(properties: CardVirtualAnalyticsProperties)
	fun onCardGrantedOtpScreenViewed(properties: CardVirtualAnalyticsProperties)
	fun onCardPersonalInfoScreenViewed(properties: CardVirtualAnalyticsProperties)
	fun onCardRequestSentScreenViewed(properties: CardVirtualAnalyticsProperties)
	fun onCardWorkInfoScreenViewed(properties: CardVirtualAnalyticsProperties)
}
