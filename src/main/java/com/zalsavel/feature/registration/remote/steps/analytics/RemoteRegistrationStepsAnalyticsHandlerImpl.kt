/*
 * Turns remote registration step callbacks into analytics events, one event per call through the
 * injected Analytics. Three methods send a ScreenViewedEvent with a fixed screen key, and onError
 * sends a VerificationFailedEvent with the given type and text.
 */
package com.zalsavel.feature.registration.remote.steps.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.registration.common.analytics.entity.ScreenViewedEvent
import com.zalsavel.feature.registration.common.analytics.entity.VerificationFailedEvent

import javax.inject.Inject

/**
 * Screen names sent as ScreenViewedEvent.screenName. Each key is used by exactly one method, so
 * renaming a key changes how only that screen is reported.
 */
private const val CHECK_AND_CONFIRM_DATA_SCREEN_KEY = "check_and_confirm_data"
private const val GOSUSLUGI_LOGIN_SCREEN_KEY = "gosuslugi_login"
private const val BECOME_BANK_CLIENT_INITIATE_SCREEN_KEY = "become_bank_client"

internal class RemoteRegistrationStepsAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : RemoteRegistrationStepsAnalyticsHandler {

    override fun onOpenConfirmDataScreen() {
        analytics.sendEvent(ScreenViewedEvent(screenName = CHECK_AND_CONFIRM_DATA_SCREEN_KEY))
    }

    override fun onOpenEsiaLoginDialog() {
        analytics.sendEvent(ScreenViewedEvent(screenName = GOSUSLUGI_LOGIN_SCREEN_KEY))
    }

    override fun onError(errorType: String, errorText: String) {
        // The arguments are passed by position, so their order must match
        // VerificationFailedEvent's constructor parameters.
        analytics.sendEvent(VerificationFailedEvent(errorType, errorText))
    }

    override fun onRemoteRegistrationStepsScreenViewed() {
        analytics.sendEvent(ScreenViewedEvent(screenName = BECOME_BANK_CLIENT_INITIATE_SCREEN_KEY))
    }
}
