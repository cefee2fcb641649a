/*
 * Forwards successful-close details to the injected analytics service as one success event.
 */
package com.zalsavel.feature.closeaccount.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.closeaccount.analytics.entity.CloseAccumulationSuccessEvent
import javax.inject.Inject

class CloseAccumulationAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : CloseAccumulationAnalyticsHandler {

    override fun onCloseAccumulationSuccess(
        amount: Double,
        currency: String,
        currentPercent: Double,
        productName: String
    ) {
        // Each call sends exactly one event, copying the four arguments unchanged into the
        // matching event fields; nothing is validated or filtered here.
        analytics.sendEvent(
            CloseAccumulationSuccessEvent(
                amount = amount,
                currency = currency,
                currentPercent = currentPercent,
                productName = productName
            )
        )
    }
}
