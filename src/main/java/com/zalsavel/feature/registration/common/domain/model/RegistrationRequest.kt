/*
 * Registration payload for Gson, where @SerializedName fixes each JSON key, so renaming a property
 * keeps the wire format.
 */
package com.zalsavel.feature.registration.common.domain.model

import com.google.gson.annotations.SerializedName

data class RegistrationRequest(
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
     * This property sits in the class body, so equals, copy and toString leave it out, but Gson
     * still writes it.
     */
    @SerializedName("deviceOS")
    val deviceOS: String = "Android"
}
