/*
 * Gson request body for device registration, combining session, credentials and device details,
 * marked deprecated in favour of a registration domain model.
 */
package com.zalsavel.legacy.data.network.api.request.registration

import com.google.gson.annotations.SerializedName

@Deprecated(
    message = "Use com.zalsavel.feature.registration.domain.model.RegistrationRequest",
)
data class LegacyRegistrationRequest(
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("imprint")
    val imprint: String,
    @SerializedName("login")
    val login: String? = null,
    @SerializedName("password")
    val password: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceName")
    val deviceName: String? = null,
    @SerializedName("deviceOSVersion")
    val deviceOSVersion: String,
    @SerializedName("root")
    val root: Boolean? = null,
    @SerializedName("appVersion")
    val appVersion: String,
) {
    /**
     * Not a constructor parameter, so callers cannot set it: every serialized instance sends
     * deviceOS as Android, and it is left out of equals, hashCode and copy.
     */
    @SerializedName("deviceOS")
    private val deviceOS: String = "Android"
}
