/*
 * Declares the analytics callbacks of the card order flow, one per screen or outcome, so callers
 * report events without building analytics payloads themselves.
 */
package com.zalsavel.feature.cardorderv2.common.analytics

import com.zalsavel.feature.cardorderv2.common.domain.CardOrderParameters
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.PhysicalCardOrderSuccessResult

internal interface CardOrderAnalyticsHandler {

    fun onCardOrderDetails(cardTitle: String, cardType: String, plasticTypeCode: String)

    fun onPhysicalCardOrderSuccess(
        cardOrderParameters: CardOrderParameters,
        physicalCardOrderSuccessResult: PhysicalCardOrderSuccessResult
    )

    fun onShowcaseError(errorCode: Int, isVerified: Boolean, errorText: String)

    fun onShowcaseShown()

    /**
     * userId may be null; the implementation then skips the user-specific event.
     */
    fun onVirtualCardOrderSuccess(cardOrderParameters: CardOrderParameters, userId: String?)

    fun onVirtualShowcaseShown(fromLocation: String)
}
