/*
 * Declares the analytics callback the registration main screen uses to report that its not-client
 * screen was opened.
 */
package com.zalsavel.feature.registration.main.analytics

interface RegistrationMainAnalyticsHandler {

    fun onOpenNotClientRegistrationScreen()
}
