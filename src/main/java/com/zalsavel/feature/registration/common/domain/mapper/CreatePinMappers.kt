/*
 * Top-level converters between the registration models and their legacy counterparts, one in each
 * direction.
 */
package com.zalsavel.feature.registration.common.domain.mapper

import com.zalsavel.feature.registration.common.domain.model.RegistrationData
import com.zalsavel.feature.registration.common.domain.model.RegistrationRequest
import com.zalsavel.legacy.data.network.api.request.registration.LegacyRegistrationRequest
import com.zalsavel.legacy.domain.model.registration.LegacyRegistrationData

/**
 * Carries accessToken and login from the legacy result into RegistrationData.
 */
fun convertRegistrationDataMapper(
        legacyRegistrationData: LegacyRegistrationData
) = RegistrationData(
        accessToken = legacyRegistrationData.accessToken,
        login = legacyRegistrationData.login
)

/**
 * Copies nine fields by name into LegacyRegistrationRequest. Using with lets each name resolve on
 * the source request.
 */
fun convertRegistrationRequestMapper(
        request: RegistrationRequest
) = with(request) {
    LegacyRegistrationRequest(
            sessionId = sessionId,
            imprint = imprint,
            login = login,
            password = password,
            deviceId = deviceId,
            deviceName = deviceName,
            deviceOSVersion = deviceOSVersion,
            root = root,
            appVersion = appVersion,
    )
}
