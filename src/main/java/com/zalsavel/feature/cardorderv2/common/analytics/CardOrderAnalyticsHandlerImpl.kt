/*
 * Sends the card order flow's analytics through Analytics. Screen events map one to one onto event
 * objects, while both success callbacks share sendCardOrderSuccess, which sends a success event
 * and then an identity update; the virtual path passes no delivery result and may add a user
 * event.
 */
package com.zalsavel.feature.cardorderv2.common.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.cardorderv2.common.analytics.entity.CardOrderDetailsEvent
import com.zalsavel.feature.cardorderv2.common.analytics.entity.CardOrderIdentity
import com.zalsavel.feature.cardorderv2.common.analytics.entity.CardOrderSuccessEvent
import com.zalsavel.feature.cardorderv2.common.analytics.entity.ShowCaseErrorEvent
import com.zalsavel.feature.cardorderv2.common.analytics.entity.ShowCaseShownEvent
import com.zalsavel.feature.cardorderv2.common.analytics.entity.VirtualCardOrderSuccessEvent
import com.zalsavel.feature.cardorderv2.common.analytics.entity.VirtualSalaryCardShowcaseViewed
import com.zalsavel.feature.cardorderv2.common.domain.CardOrderParameters
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.PhysicalCardOrderSuccessResult
import javax.inject.Inject

internal class CardOrderAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : CardOrderAnalyticsHandler {

    /**
     * A null result marks an order without delivery; the physical path always passes a non-null
     * result and the virtual path always passes null.
     */
    private fun sendCardOrderSuccess(
        cardOrderParameters: CardOrderParameters, result: PhysicalCardOrderSuccessResult?
    ) {
        // The when is an expression, so it must cover every subtype of
        // PhysicalCardOrderSuccessResult; a new subtype fails to compile until it gets a branch
        // here.
        val deliveryType = if (result == null) {
            CardOrderSuccessEvent.DeliveryType.WITHOUT_DELIVERY
        } else when (result) {
            is PhysicalCardOrderSuccessResult.OfficeDeliveryResult -> CardOrderSuccessEvent.DeliveryType.OFFICE
            is PhysicalCardOrderSuccessResult.SpecificAddressDeliveryResult -> CardOrderSuccessEvent.DeliveryType.KND
        }

        // Commissions are sent as text through formatAmount, for example 990.0 becomes 990 and
        // 99.5 becomes 99,5.
        analytics.sendEvent(
            CardOrderSuccessEvent(
                cardOrderParameters.cardTitle,
                cardOrderParameters.cardType,
                cardOrderParameters.plasticTypeCode,
                cardOrderParameters.productName,
                cardOrderParameters.paySystem,
                cardOrderParameters.currency,
                cardOrderParameters.cardIssueCommission.formatAmount(),
                cardOrderParameters.cardAnnualCommission.formatAmount(),
                deliveryType
            )
        )

        // The identity gets the pay system normalized, whereas the event above gets it as given,
        // so a value such as МИР appears as mir only here.
        analytics.sendIdentify(
            CardOrderIdentity(
                cardOrderParameters.cardType,
                cardOrderParameters.plasticTypeCode,
                cardOrderParameters.paySystem.normalizePaySystem()
            )
        )
    }

    override fun onCardOrderDetails(
        cardTitle: String,
        cardType: String,
        plasticTypeCode: String
    ) {
        analytics.sendEvent(CardOrderDetailsEvent(cardTitle, cardType, plasticTypeCode))
    }

    override fun onPhysicalCardOrderSuccess(
        cardOrderParameters: CardOrderParameters,
        physicalCardOrderSuccessResult: PhysicalCardOrderSuccessResult
    ) {
        sendCardOrderSuccess(cardOrderParameters, physicalCardOrderSuccessResult)
    }

    override fun onShowcaseError(errorCode: Int, isVerified: Boolean, errorText: String) {
        analytics.sendEvent(ShowCaseErrorEvent(errorCode, isVerified, errorText))
    }

    override fun onShowcaseShown() {
        analytics.sendEvent(ShowCaseShownEvent)
    }

    override fun onVirtualCardOrderSuccess(
        cardOrderParameters: CardOrderParameters,
        userId: String?
    ) {
        // Sent with no delivery result, so the event's delivery type is WITHOUT_DELIVERY.
        sendCardOrderSuccess(cardOrderParameters, null)
        // The user event is extra and sent only after the success event and identity; with no
        // userId it is skipped.
        if (userId != null) {
            analytics.sendEvent(VirtualCardOrderSuccessEvent(userId))
        }
    }

    override fun onVirtualShowcaseShown(fromLocation: String) {
        analytics.sendEvent(VirtualSalaryCardShowcaseViewed(fromLocation))
    }
}
