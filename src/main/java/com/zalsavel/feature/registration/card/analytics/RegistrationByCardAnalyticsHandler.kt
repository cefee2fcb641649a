/*
 * Declares the one analytics hook for a completed registration by card.
 */
package com.zalsavel.feature.registration.card.analytics

interface RegistrationByCardAnalyticsHandler {

    fun onUserRegisteredByCard()
}
