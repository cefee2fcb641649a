package com.zalsavel.feature.registration.byphone.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.registration.common.analytics.entity.UserRegisteredEvent
import com.zalsavel.feature.registration.common.analytics.entity.UserRegisteredIdentity

import javax.inject.Inject

/**
 * Value sent as registrationType for this registration path.
 */
private const val REGISTRATION_TYPE_PHONE_NUMBER = "phone_number"

class RegistrationByPhoneAnalyticsHandlerImpl @Inject constructor(
        private val analytics: Analytics): RegistrationByPhoneAnalyticsHandler {

    override fun onUserRegisteredByPhone() {
        // The event is sent first, then the identify call, which marks the user as not remote.
        analytics.sendEvent(UserRegisteredEvent(type = REGISTRATION_TYPE_PHONE_NUMBER))
        analytics.sendIdentify(UserRegisteredIdentity(isRemote = false))
    }
}
