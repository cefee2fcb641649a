/*
 * Maps each confirmation-flow callback to exactly one event object passed to Analytics.sendEvent.
 * The screen and button identifiers are fixed strings here, so callers supply only the error
 * details.
 */
package com.zalsavel.feature.registration.remote.esia.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.registration.common.analytics.entity.ButtonClickedEvent
import com.zalsavel.feature.registration.common.analytics.entity.ScreenViewedEvent
import com.zalsavel.feature.registration.common.analytics.entity.VerificationFailedEvent
import javax.inject.Inject

class ConfirmEsiaClientInfoAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : ConfirmEsiaClientInfoAnalyticsHandler {

    override fun onOpenConfirmPhoneScreen() {
        analytics.sendEvent(
            ScreenViewedEvent("confirm_phone")
        )
    }

    override fun onOpenChangePassportDataDialog() {
        analytics.sendEvent(
            ScreenViewedEvent("change_passport_data")
        )
    }

    /**
     * Type and text are forwarded unchanged, so their wording is decided by the caller.
     */
    override fun onConfirmationError(errorType: String, errorText: String) {
        analytics.sendEvent(
            VerificationFailedEvent(errorType, errorText)
        )
    }

    /**
     * Shares its first identifier with onUserClickedChangePassportData, so only the second string
     * tells the two clicks apart.
     */
    override fun onUserClickedOrderCard() {
        analytics.sendEvent(
            ButtonClickedEvent(
                "remote_identification_change_passport_data",
                "issue"
            )
        )
    }

    override fun onUserClickedChangePassportData() {
        analytics.sendEvent(
            ButtonClickedEvent(
                "remote_identification_change_passport_data",
                "configure"
            )
        )
    }

}
