package com.zalsavel.feature.registration.validateotp.presentation

/**
 * Where the SMS code screen leads: the PIN creation once a card registration's code is accepted.
 */
interface ValidateOtpNavigator {

    /**
     * The label of the current destination, for analytics.
     */
    val currentScreen: String

    fun pushCreatePin(sessionId: String, imprint: String)
}
