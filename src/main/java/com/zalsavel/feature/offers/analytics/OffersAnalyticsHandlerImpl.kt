/*
 * Turns offer flow callbacks into Analytics calls. Most screen-viewed handlers wrap the same
 * CardVirtualAnalyticsProperties in one event class with a fixed screen identifier, so screens are
 * told apart by that string rather than by the event type. The granted outcome sends an identify
 * call as well as an event. The top-level constants and toMap are public, so code outside this
 * class can use the same parameter names and the flattened property map.
 */
package com.zalsavel.feature.offers.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.offers.analytics.entity.CardContactDeclinedByUserEvent
import com.zalsavel.feature.offers.analytics.entity.CardCreditConsumerOfferScreenViewedEvent
import com.zalsavel.feature.offers.analytics.entity.CardCreditGrantedEvent
import com.zalsavel.feature.offers.analytics.entity.CardCreditGrantedIdentity
import com.zalsavel.feature.offers.analytics.entity.CardCreditOfferErrorEvent
import com.zalsavel.feature.offers.analytics.entity.CardGrantedScreenViewedEvent
import com.zalsavel.feature.offers.analytics.entity.CardVirtualAnalyticsProperties
import com.zalsavel.feature.offers.analytics.entity.ShowcaseScreenViewedEvent
import javax.inject.Inject

const val PARAM_CARD_CREDIT_OFFER_AMOUNT = "card_credit_offer_amount"
const val PARAM_SCREEN_NAME = "screen_name"

const val VALUE_CARD_CREDIT_DISTANT_REQUEST_SUM_INFO = "card_credit_distant_request_sum_info"

/**
 * Flattens the four offer properties into pairs keyed by fixed literal names. These keys are
 * written out here, not taken from the PARAM_ constants above.
 */
fun CardVirtualAnalyticsProperties.toMap(): Map<String, String> =
		mapOf(
			"card_credit_offer_id" to cardCreditOfferId,
			"card_credit_offer_rate" to cardCreditOfferRate,
			"card_credit_offer_card_type" to cardCreditOfferCardType,
			"card_credit_offer_expire_date" to cardCreditOfferExpireDate
		)

class OffersAnalyticsHandlerImpl @Inject constructor(
	private val analytics: Analytics
) : OffersAnalyticsHandler {

	// ShowcaseScreenViewedEvent is referenced without a constructor call because the showcase
	// event carries no offer properties.
	override fun onShowcaseScreenViewed() = analytics.sendEvent(ShowcaseScreenViewedEvent)

	// The handlers that build CardCreditConsumerOfferScreenViewedEvent differ only in the screen
	// identifier string, so changing that string renames the screen in reported analytics.
	override fun onCardConfirmScreenViewed(properties: CardVirtualAnalyticsProperties) =
		analytics.sendEvent(CardCreditConsumerOfferScreenViewedEvent(
			properties,
			"card_credit_distant_request_offer_confirm"
		))

	override fun onCardContactInfoScreenViewed(properties: CardVirtualAnalyticsProperties) =
		analytics.sendEvent(CardCreditConsumerOfferScreenViewedEvent(
			properties,
			"card_credit_distant_request_contact_info_only_mobile"
		))

	override fun onCardCreditDeclinedByUser(properties: CardVirtualAnalyticsProperties) =
		analytics.sendEvent(CardContactDeclinedByUserEvent(properties))

	override fun onCardCreditError(properties: CardVirtualAnalyticsProperties) =
		analytics.sendEvent(CardCreditOfferErrorEvent(properties))

	// The event is sent before the identify call. paySystem goes only into the identity, together
	// with the same properties.
	override fun onCardCreditGranted(properties: CardVirtualAnalyticsProperties, paySystem: String) {
		analytics.sendEvent(CardCreditGrantedEvent(properties))
		analytics.sendIdentify(CardCreditGrantedIdentity(properties, paySystem))
	}

	// Uses the shared VALUE_CARD_CREDIT_DISTANT_REQUEST_SUM_INFO constant instead of a literal, so
	// code outside this class can refer to the same identifier.
	override fun onCardDetailsScreenViewed(properties: CardVirtualAnalyticsProperties) =
		analytics.sendEvent(CardCreditConsumerOfferScreenViewedEvent(
			properties,
			VALUE_CARD_CREDIT_DISTANT_REQUEST_SUM_INFO
		))

	// Screens at the granted stage use CardGrantedScreenViewedEvent instead, with the details and
	// otp identifiers telling the two screens apart.
	override fun onCardGrantedDetailsScreenViewed(properties: CardVirtualAnalyticsProperties) =
		analytics.sendEvent(CardGrantedScreenViewedEvent(properties, "card_credit_distant_granted_details"))

	override fun onCardGrantedOtpScreenViewed(properties: CardVirtualAnalyticsProperties) =
		analytics.sendEvent(CardGrantedScreenViewedEvent(properties, "card_credit_distant_granted_otp"))

	override fun onCardPersonalInfoScreenViewed(properties: CardVirtualAnalyticsProperties) =
		analytics.sendEvent(CardCreditConsumerOfferScreenViewedEvent(
			properties,
			"card_credit_distant_request_personal_info_only_mobile"
		))

	override fun onCardRequestSentScreenViewed(properties: CardVirtualAnalyticsProperties) =
		analytics.sendEvent(
			CardCreditConsumerOfferScreenViewedEvent(
				properties,
				"card_credit_distant_request_sent"
			)
		)

	override fun onCardWorkInfoScreenViewed(properties: CardVirtualAnalyticsProperties) =
		analytics.sendEvent(CardCreditConsumerOfferScreenViewedEvent(
			properties,
			"card_credit_distant_request_work_info"
		))
}
