/*
 * Pairs a nullable access token with a nullable login as value-compared data.
 */
package com.zalsavel.legacy.domain.model.registration

data class LegacyRegistrationData(val accessToken: String?, val login: String?)
