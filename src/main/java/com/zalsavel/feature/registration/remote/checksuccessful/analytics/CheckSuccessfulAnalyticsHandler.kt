/*
 * Declares the analytics calls for remote identification: registration completed, identification
 * failed with error details, and identification succeeded.
 */
package com.zalsavel.feature.registration.remote.checksuccessful.analytics

interface CheckSuccessfulAnalyticsHandler {

    fun onUserRegisteredRemote()
    fun onRemoteIdentificationFailed(errorType: String, errorText: String)
    fun onRemoteIdentificationSuccessful(remoteClientId: String)
}
