/*
 * Forwards remote identification outcomes to the Analytics service, wrapping each call's arguments
 * in an event object before sending it.
 */
package com.zalsavel.feature.registration.remote.checksuccessful.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.registration.common.analytics.entity.UserRegisteredEvent
import com.zalsavel.feature.registration.common.analytics.entity.UserRegisteredIdentity
import com.zalsavel.feature.registration.common.analytics.entity.VerificationFailedEvent
import com.zalsavel.feature.registration.remote.checksuccessful.analytics.entity.RemoteIdentificationSuccessEvent
import javax.inject.Inject

/**
 * Registration channel label sent inside UserRegisteredEvent to mark sign-ups made through remote
 * identification.
 */
private const val REGISTRATION_VIA_REMOTE_IDENTIFICATION = "remote_identification"

internal class CheckSuccessfulAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : CheckSuccessfulAnalyticsHandler {

    override fun onUserRegisteredRemote() {
        analytics.sendEvent(UserRegisteredEvent(REGISTRATION_VIA_REMOTE_IDENTIFICATION))
        // Besides the event, registration also updates the user identity with
        // UserRegisteredIdentity(true), so this single call sends two records.
        analytics.sendIdentify(UserRegisteredIdentity(true))
    }

    override fun onRemoteIdentificationFailed(errorType: String, errorText: String) {
        // The error type and text are passed through unchanged as the fields of
        // VerificationFailedEvent.
        analytics.sendEvent(VerificationFailedEvent(errorType, errorText))
    }

    override fun onRemoteIdentificationSuccessful(remoteClientId: String) {
        analytics.sendEvent(RemoteIdentificationSuccessEvent(remoteClientId))
    }
}
