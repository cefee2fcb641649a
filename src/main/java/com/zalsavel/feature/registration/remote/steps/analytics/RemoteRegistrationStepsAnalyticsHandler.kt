/*
 * Callbacks for reporting remote registration steps events: three screen or dialog views and one
 * error.
 */
package com.zalsavel.feature.registration.remote.steps.analytics

interface RemoteRegistrationStepsAnalyticsHandler {

    fun onOpenConfirmDataScreen()

    fun onOpenEsiaLoginDialog()

    fun onError(errorType: String, errorText: String)

    fun onRemoteRegistrationStepsScreenViewed()
}
