/*
 * Pairs an access token with a login, and either one may be null.
 */
package com.zalsavel.feature.registration.common.domain.model

data class RegistrationData(
    val accessToken: String?,
    val login: String?,
)
