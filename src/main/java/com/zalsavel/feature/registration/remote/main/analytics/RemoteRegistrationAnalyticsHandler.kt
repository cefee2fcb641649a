/*
 * Declares the single analytics callback for the opening of the become-client screen.
 */
package com.zalsavel.feature.registration.remote.main.analytics

interface RemoteRegistrationAnalyticsHandler {

    fun onOpenBecomeClientScreen()
}
